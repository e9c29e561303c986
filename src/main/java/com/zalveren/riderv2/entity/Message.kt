/*
 * Adapts a chat message to ChatKit's IMessage interface, so the library reads its id, text, author
 * and time through these getters.
 */
package com.zalveren.riderv2.entity

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date

data class Message(
    private val id: String,
    private val text: String,
    private val author: Author,
    private val createdAt: Date
) : IMessage {

    override fun getId(): String {
        return id
    }

    override fun getText(): String {
        return text
    }

    /**
     * The Author is returned as IUser, so Author must implement ChatKit's IUser.
     */
    override fun getUser(): IUser {
        return author
    }

    override fun getCreatedAt(): Date {
        return createdAt
    }
}
