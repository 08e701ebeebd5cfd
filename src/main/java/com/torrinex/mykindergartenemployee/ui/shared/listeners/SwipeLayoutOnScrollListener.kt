/*
 * When the user starts dragging the list, resets SwipeLayouts among the RecyclerView's current
 * children, whether the row is a SwipeLayout itself or contains one.
 */
package com.torrinex.mykindergartenemployee.ui.shared.listeners

import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.R
import ru.rambler.libs.swipe_layout.SwipeLayout

class SwipeLayoutOnScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Public, so it can also be called outside scroll events; without a layout manager there is
     * nothing to visit.
     */
    fun closeOpenSwipeLayouts(recyclerView: RecyclerView) {
        val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager ?: return
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i)
            if (child is SwipeLayout) {
                child.animateReset()
            } else {
                // Other rows are searched by R.id.swipe_layout; rows without it are skipped.
                child?.findViewById<SwipeLayout>(R.id.swipe_layout)?.animateReset()
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            closeOpenSwipeLayouts(recyclerView)
        }
    }
}
