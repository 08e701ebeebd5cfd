/*
 * Adds spacing between grid cells: half the spacing on each side of a column boundary, and the
 * full spacing above every row except the first. The outer edges get no spacing.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ImagePickerSpaceItemDecoration(
    private val spanCount: Int,
    private val spacing: Int
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        val row = position / spanCount

        // Example with spanCount 4 and spacing 3: position 5 is column 1, row 1, so left and right
        // each get (1.5).toInt() = 1 and top gets 3. A negative position falls back to the default
        // offsets.
        if (position >= 0) {
                outRect.left = if (column == 0) 0 else (spacing / 2.0).toInt()
                outRect.right = if (column == spanCount - 1) 0 else (spacing / 2.0).toInt()
                outRect.top = if (row == 0) 0 else spacing
                outRect.bottom = 0
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
