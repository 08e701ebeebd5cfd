/*
 * Shows the body text of one FAQ card. setVariable stores the card body under variable 4, sets
 * dirty bit 0x1 and requests a rebind; executeBindings then maps the card's FAQType to a string
 * resource and applies it. Bit 0x2 stands for a full invalidation, and either bit makes the text
 * update.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.FAQType
import com.torrinex.mykindergartenemployee.ui.more.faq.model.FAQCardBody

class ItemFaqCardBodyBindingImpl(
    bindingComponent: Any?, root: View, textView: TextView
) : ItemFaqCardBodyBinding(
    bindingComponent, root,
    textView
) {
    /**
     * Starts at zero; invalidateAll is what sets 0x2.
     */
    var dirtyFlags: Long = 0

    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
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
                mCardBody = variable as FAQCardBody?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(4)
                requestRebind()
                return true
            }
            else -> return false
        }
    }

    public override fun executeBindings() {
        var currentDirtyFlags: Long
        // Copy and clear happen together under the lock, so a variable set during the update
        // triggers another pass.
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val cardBody = this.mCardBody
        var bindingAdapterTextViewGet = 0
        if (currentDirtyFlags and 0x3L != 0L) {
            val type: FAQType? = cardBody?.type
            // The when is exhaustive over FAQType, so adding a question type fails to compile
            // until it gets a body string here; for example, QUESTION_3 selects
            // faq_question3_body.
            bindingAdapterTextViewGet = when (type!!) {
                FAQType.QUESTION_1 -> R.string.faq_question1_body
                FAQType.QUESTION_2 -> R.string.faq_question2_body
                FAQType.QUESTION_3 -> R.string.faq_question3_body
                FAQType.QUESTION_4 -> R.string.faq_question4_body
                FAQType.QUESTION_5 -> R.string.faq_question5_body
                FAQType.QUESTION_6 -> R.string.faq_question6_body
                FAQType.QUESTION_7 -> R.string.faq_question_7_body
                FAQType.QUESTION_8 -> R.string.faq_question8_body
                FAQType.QUESTION_9 -> R.string.faq_question9_body
            }
        }
        if (currentDirtyFlags and 0x3L != 0L) {
            // Uses the same condition as the lookup, so the resource id applied here always comes
            // from the type just read.
            setTextRes(this@ItemFaqCardBodyBindingImpl.bodyText, bindingAdapterTextViewGet)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Registers the separator's view id under index 2 for binding lookups by id.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.section_separator_body, 2)
        }
    }
}
