/*
 * Callback for a conversation chosen from the list.
 */
package com.torrinex.mykindergartenemployee.ui.conversation

import com.torrinex.mykindergartenemployee.model.domain.Conversation

interface ConversationListener {
    fun onConversationSelected(conversation: Conversation)
}
