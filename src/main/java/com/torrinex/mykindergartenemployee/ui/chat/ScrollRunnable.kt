/*
 * Scrolls a RecyclerView to its first item when run. Action 0 uses scrollToPosition, and any other
 * value uses an offset scroll, which is skipped when the layout manager is not linear.
 */
package com.torrinex.mykindergartenemployee.ui.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollRunnable(private val action: Int, private val recyclerView: RecyclerView) : Runnable {

    override fun run() {
        when (action) {
            0 -> recyclerView.scrollToPosition(0)
            1 -> (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            else -> (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }
    }
}
