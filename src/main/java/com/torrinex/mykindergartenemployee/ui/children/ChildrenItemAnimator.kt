/*
 * Item animator that lets only header rows, plain or reduced-stay, run the inherited add
 * animation, and finishes every other add, remove, move and change at once. Finishing means
 * reporting the holder done, then reporting all animations done, and returning false, which tells
 * RecyclerView there is no pending animation to run for that call.
 */
package com.torrinex.mykindergartenemployee.ui.children

import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.shared.animations.DefaultAttendanceItemAnimator

class ChildrenItemAnimator : DefaultAttendanceItemAnimator() {
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // View types are compared to layout resource ids, so this only matches when the adapter
        // uses layout ids as view types.
        return if (holder.itemViewType == R.layout.item_attendance_card_header || holder.itemViewType == R.layout.item_attendance_reduced_stay_header) {
            super.animateAdd(holder)
            // True is returned whatever the parent returned, so a pending run is always requested
            // for headers.
            true
        } else {
            dispatchAnimationFinished(holder)
            dispatchAnimationsFinished()
            false
        }
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        dispatchAnimationFinished(holder)
        dispatchAnimationsFinished()
        return false
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        dispatchAnimationFinished(holder)
        dispatchAnimationsFinished()
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        oldHolder.apply { dispatchAnimationFinished(this) }
        // For an in-place change both parameters are the same holder, which is then reported
        // finished only once.
        if (oldHolder != newHolder) {
            newHolder.apply { dispatchAnimationFinished(this) }
        }
        dispatchAnimationsFinished()
        return false
    }
}
