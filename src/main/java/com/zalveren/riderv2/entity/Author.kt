/*
 * Adapts an id, name and avatar to ChatKit's IUser; the fields are private and read only through
 * these getters.
 */
package com.zalveren.riderv2.entity

import com.stfalcon.chatkit.commons.models.IUser

data class Author(private val id: String, private val name: String, private val avatar: String) : IUser {
    override fun getId(): String = id

    override fun getName(): String = name

    override fun getAvatar(): String = avatar
}
