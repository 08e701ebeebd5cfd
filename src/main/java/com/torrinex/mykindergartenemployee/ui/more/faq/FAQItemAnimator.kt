/*
 * Gives FAQ body rows a slide-and-fade animation. An added body starts a quarter of its height
 * higher and transparent, then moves into place. A removed body moves up by the same distance
 * while fading out. Every other row type falls back to DefaultItemAnimator.
 */
package com.torrinex.mykindergartenemployee.ui.more.faq

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.R

class FAQItemAnimator : DefaultItemAnimator() {
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        // Only rows whose view type equals the body layout id take the custom path.
        return if (holder != null && holder.itemViewType == R.layout.item_faq_card_body) {
            val itemView = holder.itemView
            // For example, a body 200 px tall starts at -50 px and slides down to 0.
            itemView.translationY = -itemView.height * 0.25f
            itemView.alpha = 0f

            itemView.animate().apply {
                translationY(0f)
                alpha(1f)
                duration = addDuration
                // The add must be reported as finished, or RecyclerView keeps treating the holder
                // as still animating.
                withEndAction { dispatchAddFinished(holder) }
                start()
            }
            true
        } else {
            // The result of super is ignored, and true is returned on both paths.
            super.animateAdd(holder)
            true
        }
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        if (holder != null && holder.itemViewType == R.layout.item_faq_card_body) {
            val itemView = holder.itemView
            itemView.animate().apply {
                translationY(-itemView.height * 0.25f)
                alpha(0f)
                duration = removeDuration
                // Once dispatched, the view may be recycled and rebound without an animation, so it is
                // reset first, as DefaultItemAnimator does.
                withEndAction {
                    itemView.alpha = 1f
                    itemView.translationY = 0f
                    dispatchRemoveFinished(holder)
                }
                start()
            }
            return true
        }

        super.animateRemove(holder)
        return true
    }
}
