/*
 * Receives taps and long presses on one chat message and passes that message on.
 */
package com.torrinex.mykindergartenemployee.ui.chat

import com.torrinex.mykindergartenemployee.model.domain.ChatMessage

interface ChatMessageListener {
    fun onMessageTapped(chatMessage: ChatMessage)
    fun onMessageLongPressed(chatMessage: ChatMessage)
}
