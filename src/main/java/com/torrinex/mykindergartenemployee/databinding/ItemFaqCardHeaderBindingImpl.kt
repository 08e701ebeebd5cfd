/*
 * Binds the tappable header of an expandable FAQ card. The title, the arrow rotation, an opened or
 * closed background and the bottom gap all follow the FAQCardHeader in variable 4, and clicks go
 * to the FAQClickListener in variable 5. setVariable marks bit 0x1 for the header and 0x2 for the
 * listener, while invalidateAll sets 0x4, which also reinstalls the root's click handler.
 * onFieldChange never reports changes, so a changed isCardOpened or rotation shows only after the
 * header is set again or the binding is invalidated.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.elevationPx
import com.torrinex.mykindergartenemployee.extensions.marginPx
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.type.FAQType
import com.torrinex.mykindergartenemployee.ui.more.faq.FAQClickListener
import com.torrinex.mykindergartenemployee.ui.more.faq.model.FAQCardHeader

/**
 * mapBindings fills index 0 with the root ConstraintLayout, 1 with the header text and 2 with the
 * arrow icon.
 */
class ItemFaqCardHeaderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemFaqCardHeaderBinding(
    root,
    bindings[2] as ImageView,
    bindings[1] as TextView,
    bindingComponent
), OnClickListener.Listener {
    var dirtyFlags: Long = -1
    val root1: ConstraintLayout
    val cardClickListener: OnClickListener

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        icon.setTag(null)
        headerText.setTag(null)
        // Kept as a field because executeBindings restyles it and attaches the card click handler
        // to it.
        this.root1 = bindings[0] as ConstraintLayout
        this.root1.setTag(null)
        setRootTag(root)
        cardClickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Ignores sourceId, since only one OnClickListener with id 1 is created; the header is passed
     * as it is, and nothing happens without a listener.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val argCardHeader = this.mCardHeader
        val argListeners = this.mClickListener
        if (argListeners != null) {
            argListeners.onQuestionClick(argCardHeader)
        }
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

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                mCardHeader = variable as FAQCardHeader?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(4)
                requestRebind()
                return true
            }
            5 -> {
                mClickListener = variable as FAQClickListener?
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
        var cardHeaderCurrentRotation = 0f
        var cardHeaderPreviousRotation = 0f
        var bindingAdapterTextViewGetEResArg0 = 0
        var currentDirtyFlags: Long
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val cardHeader = this.mCardHeader
        if (currentDirtyFlags and 0x5L != 0L) {
            var type: FAQType? = null
            if (cardHeader != null) {
                type = cardHeader.type
                cardHeaderCurrentRotation = cardHeader.currentRotation
                cardHeaderPreviousRotation = cardHeader.previousRotation
            }
            // Exhaustive over FAQType, so each new question type needs a title string here; for
            // example, QUESTION_8 yields faq_question8_title.
            bindingAdapterTextViewGetEResArg0 = when (type!!) {
                FAQType.QUESTION_1 -> R.string.faq_question1_title
                FAQType.QUESTION_2 -> R.string.faq_question2_title
                FAQType.QUESTION_3 -> R.string.faq_question3_title
                FAQType.QUESTION_4 -> R.string.faq_question4_title
                FAQType.QUESTION_5 -> R.string.faq_question5_title
                FAQType.QUESTION_6 -> R.string.faq_question6_title
                FAQType.QUESTION_7 -> R.string.faq_question_7_title
                FAQType.QUESTION_8 -> R.string.faq_question8_title
                FAQType.QUESTION_9 -> R.string.faq_question9_title
            }
        }
        if (currentDirtyFlags and 0x5L != 0L) {
            // Both angles come from the header object, which holds the earlier angle; this binding
            // keeps no rotation state of its own.
            this@ItemFaqCardHeaderBindingImpl.icon.animateArrowTo(
                cardHeaderCurrentRotation,
                cardHeaderPreviousRotation
            )
            setTextRes(this.headerText, bindingAdapterTextViewGetEResArg0)
            val view: View = this.root1
            val header = cardHeader!!
            // Opened and closed cards use different background drawables, and isCardOpened picks
            // which one.
            val backgroundRes = if (header.isCardOpened) 2131231095 else 2131231094
            val cardHeaderBoolIsOpened = header.isCardOpened
            // Padding is saved before the background is swapped and restored afterwards, because a
            // drawable background can replace the view's padding with its own.
            val paddingTop = view.paddingTop
            val paddingLeft = view.paddingLeft
            val paddingRight = view.paddingRight
            val paddingBottom = view.paddingBottom
            // A LayerDrawable gets the restored padding and an elevation of 1.elevationPx; any
            // other drawable type goes through setBackgroundResource, which sets neither.
            val background = ContextCompat.getDrawable(view.context, backgroundRes) as? LayerDrawable
            if (background != null) {
                view.background = background
                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                view.elevation = 1.elevationPx
            } else {
                view.setBackgroundResource(backgroundRes)
            }
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // An opened header gets no bottom margin and a closed one gets 6.marginPx; assigning
            // layoutParams back makes the view lay out again.
            params.bottomMargin = if (cardHeaderBoolIsOpened) 0.marginPx else 6.marginPx
            view.layoutParams = params
        }
        // Only a full invalidation attaches the handler; because the callback reads mClickListener
        // at click time, a new listener takes effect without this step.
        if (currentDirtyFlags and 0x4L != 0L) {
            this@ItemFaqCardHeaderBindingImpl.root1
                .setOnClickListener(cardClickListener)
        }
    }
}
