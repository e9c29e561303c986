package com.stfalcon.chatkit.commons.models;

/** Stand-in for ChatKit's com.stfalcon.chatkit.commons.models.IUser (not served): a message author. */
public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
