package com.torrinex.mykindergartenemployee.ui.calendar.manage

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.R
import kotlin.math.abs

// Special item animator to provide a more "domino-like" animation to repeat options
class CalendarRepeatOptionsItemAnimator : DefaultItemAnimator() {

    companion object {

        // Distance from the given position back to the first item that is not a repeat option item
        private fun countPrecedingRepeatItems(holder: RecyclerView.ViewHolder, position: Int): Int {
            // Zero or a negative position, such as RecyclerView.NO_POSITION, is returned
            // unchanged.
            if (position <= 0) return position
            var index = position
            do {
                index -= 1
                val currentItemType = holder.bindingAdapter?.getItemViewType(index)
            } while (currentItemType == R.layout.item_calendar_repeat_options_type)
            // Example: items 3 to 5 are repeat options after a header at 2; for position 5 the
            // walk stops at 2 and returns 3.
            return position - index
        }

    }

    // Animate repeat options item addition with the domino effect
    // If addedItemViewType isn't repeat options view type, then defer to default animation procedure
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        if (holder != null && holder.itemViewType == R.layout.item_calendar_repeat_options_type) {
            val view = holder.itemView
            view.apply {
                // Starts a quarter of its height above its slot and fully transparent, then slides
                // down and fades in.
                translationY = -height * 0.25f
                alpha = 0f
                animate().run {
                    translationY(0f)
                    alpha(1f)

                    val duration = addDuration
                    setDuration(duration)
                    // Each earlier repeat item adds a quarter of the duration, e.g. 3 items at 120
                    // ms wait 90 ms. abs turns a delay from a negative position positive.
                    startDelay = abs(countPrecedingRepeatItems(holder, holder.bindingAdapterPosition) * duration / 4)
                    withEndAction { dispatchAddFinished(holder) }

                    start()
                }
            }
        } else {
            super.animateAdd(holder)
        }

        // Returning true asks RecyclerView to call runPendingAnimations afterwards.
        return true
    }

    // Animate repeat options item removal with the domino effect
    // If the removed item's view type isn't repeat options view type, then defer to default animation procedure
    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        if (holder != null && holder.itemViewType == R.layout.item_calendar_repeat_options_type) {
            val view = holder.itemView
            view.animate().run {
                // The reverse of the add animation: slides up a quarter of its height while fading
                // out.
                translationY(-view.height * 0.25f)
                alpha(0f)

                setDuration(removeDuration)
                startDelay = abs(countPrecedingRepeatItems(holder, holder.oldPosition) * removeDuration / 4)
                // Once dispatched, the view may be recycled and rebound without an animation, so it is
                // reset first, as DefaultItemAnimator does.
                withEndAction {
                    view.alpha = 1f
                    view.translationY = 0f
                    dispatchRemoveFinished(holder)
                }

                start()
            }
        } else {
            super.animateRemove(holder)
        }

        return true
    }

}
