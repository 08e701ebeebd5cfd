/*
 * Handles a choice from the chat-message popup. Copy puts the message text on the system
 * clipboard, the daily-notes item forwards the message to the chat listener, and any other item
 * dismisses the popup.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.ui.chat.ChatMessageListener
import timber.log.Timber

class ChatMessageMenuItemClickListener(
    private val view: View,
    private val message: ChatMessage,
    private val listener: ChatMessageListener,
    private val menu: PopupMenu
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.copy -> {
                Timber.e("Chat: Copy")
                val clipboard =
                    view.context.getSystemService(Context.CLIPBOARD_SERVICE) as
                            ClipboardManager
                // The clip is labelled "text" and holds the message body, and a short toast
                // confirms the copy.
                val clip = ClipData.newPlainText("text", message.message)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    view.context,
                    view.context.getString(R.string.copy_to_clipboard_info),
                    Toast.LENGTH_SHORT
                ).show()
            }
            R.id.add_to_daily_notes -> {
                Timber.e("Chat: Add to daily notes")
                // Daily-note handling is left entirely to the listener, and this class only passes
                // the message on.
                listener.onMessageTapped(message)
            }
            else -> {
                menu.dismiss()
            }
        }
        // Every path, including a null item, reports the click as handled.
        return true
    }
}
