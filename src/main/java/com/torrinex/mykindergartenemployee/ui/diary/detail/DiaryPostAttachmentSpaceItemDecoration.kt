package com.torrinex.mykindergartenemployee.ui.diary.detail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DiaryPostAttachmentSpaceItemDecoration(
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The first adapter item is the post itself, attachments follow it
        val position = parent.getChildAdapterPosition(view) - 1
        val column = position % spanCount
        // Integer division runs before toFloat. For example, spacing 12 with 3 columns gives 8.
        // Each cell gives up 8 in total (first 0+8, middle 4+4, last 8+0), so the cells stay
        // equal width.
        val spacingPerItem = (spacing * (spanCount - 1) / spanCount).toFloat()

        // A negative position is the post row (or an unbound view, NO_POSITION minus one), which
        // keeps the default offsets.
        if (position >= 0) {
            outRect.left = when {
                column == 0 -> 0
                column == spanCount - 1 -> spacingPerItem.roundToInt()
                else -> column * spacing / spanCount
            }
            outRect.right = when {
                column == 0 -> spacing - spacing / spanCount
                column == spanCount - 1 -> 0
                else -> spacing - (column + 1) * spacing / spanCount
            }
            outRect.top = 0
            outRect.bottom = 0
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
