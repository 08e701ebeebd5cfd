package com.torrinex.mykindergartenemployee.ui.shared.animators

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Animates add and remove only for holders of viewType; other holders get the default animations.
 */
class ReceiversItemAnimator(val viewType: Int) : DefaultItemAnimator() {

    init {
        // Zero change duration makes rebinds of changed items appear at once, without a crossfade.
        changeDuration = 0
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        if (holder == null || holder.itemViewType != viewType) {
            super.animateAdd(holder)
            return true
        }
        val itemView = holder.itemView
        // The item starts a quarter of its height higher and transparent, then slides down and
        // fades in.
        itemView.translationY = -itemView.height * 0.25f
        itemView.alpha = 0f
        itemView.animate().apply {
            translationY(0f)
            alpha(1f)
            duration = addDuration
            // Item animation is delayed based on how many items of the same view type are
            // before this item.
            startDelay = abs(addDuration * this@ReceiversItemAnimator.countPrecedingItemsOfType(holder, holder.bindingAdapterPosition) / 4)
            withEndAction { dispatchAddFinished(holder) }
        }.start()
        return true
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        if (holder == null || holder.itemViewType != viewType) {
            super.animateRemove(holder)
            return true
        }
        val itemView = holder.itemView
        itemView.animate().apply {
            translationY(-itemView.height * 0.25f)
            alpha(0f)
            duration = removeDuration
            // Item animation is delayed based on how many items of the same view type are
            // before this item.
            startDelay = abs(removeDuration * this@ReceiversItemAnimator.countPrecedingItemsOfType(holder, holder.oldPosition) / 4)
            // Once dispatched, the view may be recycled and rebound without an animation, so it is
            // reset first, as DefaultItemAnimator does.
            withEndAction {
                itemView.alpha = 1f
                itemView.translationY = 0f
                dispatchRemoveFinished(holder)
            }
        }.start()
        return true
    }

    // Returns the number of items before this item of same view type.
    fun countPrecedingItemsOfType(holder: RecyclerView.ViewHolder, startPosition: Int): Int {
        if (startPosition <= 0) {
            return startPosition
        }
        var position = startPosition
        do {
            --position
        } while (position >= 0 && holder.bindingAdapter?.getItemViewType(position)?.let { it == viewType } == true)
        return startPosition - position
    }
}
