/*
 * Scrolls a RecyclerView to its first item with zero offset, and does nothing when the layout
 * manager is not a LinearLayoutManager.
 */
package com.torrinex.mykindergartenemployee.ui.diary

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScrollToTopRunnable(private val recyclerView: RecyclerView) : Runnable {
    override fun run() {
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }
}
