/*
 * Sets grid gaps for attachment items after adapter position zero: each edge column gets no outer
 * gap, inner sides get half of spacing, and rows after the first get a top gap.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AttachmentSpaceItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item keeps the default offsets; the rest form a grid of spanCount columns.
        val position = parent.getChildAdapterPosition(view) - 1
        // Example with spanCount 3: adapter position 4 gives position 3, so col 0 and row 1.
        val col = position % spanCount
        val row = position / spanCount
        if (position >= 0) {
            outRect.left = if (col == 0) 0 else spacing/2
            outRect.right = if (col == spanCount - 1) 0 else spacing/2

            // The vertical gap is 1.2 times spacing, truncated, so a spacing of 10 gives 12.
            outRect.top = if (row == 0) 0 else (spacing * 1.2).toInt()
            outRect.bottom = 0
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

}
