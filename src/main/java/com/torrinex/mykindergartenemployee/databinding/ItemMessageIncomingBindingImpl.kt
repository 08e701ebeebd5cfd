/*
 * Binds an incoming chat message row. The ChatMessage in variable 4 fills the message text and a
 * sender line built from the sender's full name and formatted creation date. The
 * ChatMessageListener in variable 5 handles long presses on the message text. Bits 0x1 (message),
 * 0x2 (listener) and 0x4 (full invalidation) decide the work: texts refresh on 0x1 or 0x4, and the
 * long-press handler is rebuilt on any of the three bits.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.domain.ChatMessageSender
import com.torrinex.mykindergartenemployee.ui.chat.ChatMessageListener

/**
 * The base binding receives only index 1, the message text; index 0 is the root layout, and index
 * 2 is kept here in senderInfoText.
 */
class ItemMessageIncomingBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemMessageIncomingBinding(
    bindingComponent, root,
    bindings[1] as TextView
) {
    var dirtyFlags: Long = -1
    val senderInfoText: TextView

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        this.messageText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        senderInfoText = bindings[2] as TextView
        senderInfoText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        when (variableId) {
            4 -> {
                mMessage = variable as ChatMessage?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(4)
                requestRebind()
                return true
            }
            5 -> {
                mListener = variable as ChatMessageListener?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(5)
                requestRebind()
                return true
            }
            else -> return false
        }
    }

    public override fun executeBindings() {
        var currentDirtyFlags: Long
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val message = this.mMessage
        val listener = this.mListener
        var messageMessage: String? = null
        var standardFormatDateGet: String? = null
        var messageSenderFullName: String? = null
        // Runs on 0x1 or 0x4; a null message or sender leaves the matching values null, so
        // messageText is then given null.
        if (currentDirtyFlags and 0x7L != 0L && currentDirtyFlags and 0x5L != 0L) {
            val messageSender: ChatMessageSender? = message?.sender
            messageMessage = message?.message
            standardFormatDateGet = message?.formattedCreatedDate
            messageSenderFullName = messageSender?.fullName
        }
        if (currentDirtyFlags and 0x5L != 0L) {
            TextViewBindingAdapter.setText(this.messageText, messageMessage)

            setBoldPrefix(this.senderInfoText,
                        messageSenderFullName,
                        standardFormatDateGet)
        }
        if (currentDirtyFlags and 0x7L != 0L) {
            val view = this@ItemMessageIncomingBindingImpl.messageText
            // The long-press handler needs both message and listener; otherwise it is removed, so
            // a row bound again without either keeps no handler built for an earlier message.
            if (message != null && listener != null) {
                // Holds the current message and listener, so it has to be replaced whenever either
                // changes, which the 0x7 test covers.
                val messageLongClickListenerNotNull = ChatMessageLongClickListener(
                    view,
                    message,
                    listener
                )
                view.setOnLongClickListener(messageLongClickListenerNotNull)
            } else {
                view.setOnLongClickListener(null)
            }
        }
    }
}
