/*
 * On a long press, opens a popup menu of chat-message actions anchored to the bound view, and
 * hands the popup and the message to a menu item listener.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.PopupMenu
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.ui.chat.ChatMessageListener

class ChatMessageLongClickListener(
    private val view: View,
    private val message: ChatMessage,
    private val listener: ChatMessageListener
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val popup = PopupMenu(view.context, view)
        popup.menuInflater.inflate(R.menu.menu_chat_message, popup.menu)
        popup.setOnMenuItemClickListener(
            ChatMessageMenuItemClickListener(
                view,
                message,
                listener,
                popup
            )
        )
        popup.show()
        // Returning true consumes the long press, so a normal click is not also dispatched.
        return true
    }
}
