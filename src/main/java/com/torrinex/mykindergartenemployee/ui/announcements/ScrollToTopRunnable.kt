/*
 * Scrolls a RecyclerView to its first item with zero offset; does nothing unless its layout
 * manager is a LinearLayoutManager.
 */
package com.torrinex.mykindergartenemployee.ui.announcements

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToTopRunnable(private val recyclerView: RecyclerView) : Runnable {
    override fun run() {
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

}
