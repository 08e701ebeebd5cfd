/*
 * Callback a list row uses to report the child that was tapped.
 */
package com.torrinex.mykindergartenemployee.ui.conversation.create

import com.torrinex.mykindergartenemployee.model.domain.Child

interface CreateConversationListener {
    fun onChildSelected(child: Child)
}
