/*
 * Pins the last row to the bottom of the RecyclerView whenever all rows fit on screen, by drawing
 * it there itself and hiding the laid-out copy. Each draw pass first undoes the previous hiding
 * unless the same child is still pinned.
 */
package com.torrinex.mykindergartenemployee.ui.more

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StickyBottomItemDecorator : RecyclerView.ItemDecoration() {
    /**
     * Remembers the child made GONE, so that a later draw can make it visible again.
     */
    private var hiddenItem: View? = null

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Find the last visible item position
        val lastVisibleItemPosition =
            (parent.layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition()
        // Find the first completely visible item position
        val firstVisibleItemPosition =
            (parent.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()

        // Show the previously hidden view again unless it is still the pinned last child.
        val fitsOnScreen =
            firstVisibleItemPosition == 0 && lastVisibleItemPosition == state.itemCount - 1
        val hidden = hiddenItem
        if (hidden != null && !(fitsOnScreen && hidden === parent.getChildAt(parent.childCount - 1))) {
            hidden.visibility = View.VISIBLE
            hiddenItem = null
        }

        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == state.itemCount - 1) {
            val bottomHoldItem = parent.getChildAt(parent.childCount - 1)
            // For example, a 1000 px tall parent and a 120 px child give an offset of 880, so the
            // child's bottom meets the parent's.
            val bottomHoldItemTopOffset =
                parent.height - bottomHoldItem.height
            val layoutParams = bottomHoldItem.layoutParams as RecyclerView.LayoutParams
            val sideMargin = layoutParams.leftMargin
            c.save()
            c.translate(sideMargin.toFloat(), bottomHoldItemTopOffset.toFloat())
            bottomHoldItem.draw(c)
            c.restore()
            // Hidden after being drawn, so that it does not also appear in its laid-out position.
            bottomHoldItem.visibility = View.GONE
            hiddenItem = bottomHoldItem
        }
    }
}
