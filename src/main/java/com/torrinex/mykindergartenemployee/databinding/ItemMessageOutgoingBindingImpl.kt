/*
 * Binds one outgoing chat message and its listener into a row layout. setVariable stores a value,
 * sets its dirty bit and requests a rebind, and executeBindings later drains the bits under the
 * instance lock and pushes only the affected values into the views. Bit 0x1 marks the message, 0x2
 * the listener and 0x4 a full invalidate, which init sets once so the first pass also wires the
 * status icon click. The message's status decides which status views are shown, and the listener
 * is looked up again whenever a click or long press fires.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.domain.ChatMessageSender
import com.torrinex.mykindergartenemployee.model.type.ChatMessageStatus
import com.torrinex.mykindergartenemployee.ui.chat.ChatMessageListener

class ItemMessageOutgoingBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemMessageOutgoingBinding(
    component,
    view,
    bindings[2] as TextView,
    bindings[4] as LinearLayout,
    bindings[1] as ImageView,
    bindings[5] as LinearLayout
), OnClickListener.Listener {

    /**
     * Maps eight view slots, with the two ids in viewIdMapping filling slots 6 and 7, and hands
     * the array to the primary constructor, which casts slots 1, 2, 4 and 5 into the superclass's
     * typed views and slot 3 into statusText.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMapping))

    /**
     * Starts with every bit set, but init runs after this initializer and its invalidateAll
     * replaces the value with 0x4.
     */
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val statusText: TextView
    @JvmField
    val clickListener: OnClickListener

    companion object {
        @JvmField
        val viewIdMapping = SparseIntArray()
            .apply {
                put(R.id.statusIndicator, 6)
                put(R.id.statusLoader, 7)
            }
    }

    /**
     * Replaces rather than ORs the flags, since 0x4 alone already passes every test in
     * executeBindings: the masks 0x7, 0x5 and 0x4 all include that bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Unknown ids return false and leave the flags alone; known ids OR in their bit, so bits from
     * earlier calls survive until the next executeBindings.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // variable 4 is the message, variable 5 the listener
        if (4 == variableId) {
            mMessage = value as ChatMessage?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else if (5 == variableId) {
            mListener = value as ChatMessageListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(5)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * sourceId is not checked because clickListener is the only click source; message and listener
     * are read at click time, a null listener drops the click, and a null message is still passed
     * on.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val message = this.mMessage
        val listener = this.mListener
        if (listener != null) {
            listener.onMessageLongPressed(message)
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and clearing the flags in one locked step means a setVariable that lands mid-pass
        // sets a fresh bit and schedules another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val messageView = this.mMessage
        val listener = this.mListener
        // For example, a listener-only setVariable leaves flags 0x2, so j is 0x2: the text block
        // is skipped but the long-click handler below is rebuilt.
        val j = 0x7L and dirtyFlags
        var message: String? = null
        var dateTime: String? = null
        var senderName: String? = null
        var statusTextGone = false
        var loaderVisibleState = false
        var isErrorState = false
        if (j != 0L && (dirtyFlags and 0x5L) != 0L) {
            var sender: ChatMessageSender? = null
            var status: ChatMessageStatus? = null
            if (messageView != null) {
                sender = messageView.sender
                dateTime = messageView.formattedCreatedDate
                message = messageView.message
                status = messageView.status
            }
            senderName = sender?.fullName
            // A null message leaves status null, which makes statusTextGone true and both other
            // states false; only SUCCESS clears statusTextGone, SENDING sets the loader state, and
            // FAILED sets the error state.
            statusTextGone = status != ChatMessageStatus.SUCCESS
            loaderVisibleState = status == ChatMessageStatus.SENDING
            isErrorState = status == ChatMessageStatus.FAILED
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, message)
            setGone(this.statusText, statusTextGone)
            setBoldPrefix(this.statusText, senderName, dateTime)
            setVisible(this.bubbleLayout, isErrorState)
            setVisible(this.statusIcon, isErrorState)
            setVisible(this.footerLayout, loaderVisibleState)
        }
        // This runs for any of the three bits, including a listener-only change. It is skipped
        // while mMessage or mListener is null, even on the first bind after invalidateAll.
        if (j != 0L && messageView != null && listener != null) {
            this.messageText.setOnLongClickListener(ChatMessageLongClickListener(this.messageText, messageView, listener))
        }
        // Bit 0x4 comes only from invalidateAll, so statusIcon is wired on the first pass and
        // again after each later full invalidate.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.statusIcon.setOnClickListener(this.clickListener)
        }
    }

    init {
        this.messageText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.statusText = bindings[3] as TextView
        this.statusText.tag = null
        this.bubbleLayout.tag = null
        this.statusIcon.tag = null
        this.footerLayout.tag = null
        setRootTag(view)
        this.clickListener = OnClickListener(this, 0x1)
        invalidateAll()
    }
}
