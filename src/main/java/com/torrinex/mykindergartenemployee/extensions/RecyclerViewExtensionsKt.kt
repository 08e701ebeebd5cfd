/*
 * RecyclerView decorations for lists divided into sections by one view type.
 * addSectionItemDecorations adds top spacing above section rows plus dividers between ordinary
 * rows. addSectionItemDecoration adds only the spacing, with a smaller gap between later sections.
 * addItemDecorationExceptLastItem draws the platform's default divider. Spacing is set per view in
 * getItemOffsets, and dividers are painted in onDraw beneath the children, using their current
 * bounds.
 */
package com.torrinex.mykindergartenemployee.extensions

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.R

fun RecyclerView.addSectionItemDecorations(sectionType: Int, compactFirstSpacing: Boolean) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = parent.getChildAdapterPosition(view)
            // Skips views without an adapter position (-1). When there is no adapter, itemCount
            // falls back to -1, so the check fails.
            if (itemPosition >= 0 && itemPosition < parent.adapter?.itemCount ?: -1) {
                if (parent.adapter?.getItemViewType(itemPosition) == sectionType) {
                    // Example: a section row at position 0 gets 8 dp with compactFirstSpacing and
                    // 24 dp without it. A section row at position 5 gets 24 dp.
                    outRect.top = if (itemPosition == 0) {
                        if (compactFirstSpacing) 8.dpToPx() else 24.dpToPx()
                    } else {
                        24.dpToPx()
                    }
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        }
    })

    // Divider below each item, except the last visible child and items next to a section header.
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun onDraw(
            c: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // The drawable is reloaded on every draw pass. If it resolves to null, no divider is
            // drawn.
            val dividerDrawable =
                ResourcesCompat.getDrawable(resources, R.drawable.recyclerview_section_item_divider, null)

            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            // The loop stops at childCount - 2, so the last attached child never gets a divider,
            // even when it isn't the adapter's last item. With fewer than two children the range
            // is empty.
            for (i in 0..parent.childCount - 2) {
                val child: View = parent.getChildAt(i)
                val itemPosition = parent.getChildAdapterPosition(child)

                if (itemPosition < 0 || itemPosition >= parent.adapter?.itemCount ?: -1) {
                    continue
                }

                if (parent.adapter?.getItemViewType(itemPosition) == sectionType) {
                    continue
                }

                // Example: if item 4 comes just before a section row at 5, item 4 gets no divider.
                if (
                    itemPosition + 1 < parent.adapter?.itemCount ?: -1
                    && parent.adapter?.getItemViewType(itemPosition + 1) == sectionType
                ) {
                    continue
                }

                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                val top: Int = child.bottom + params.bottomMargin
                val bottom: Int = top + (dividerDrawable?.intrinsicHeight ?: 0)

                dividerDrawable?.setBounds(left, top, right, bottom)
                dividerDrawable?.draw(c)
            }
        }
    })
}

@Suppress("Unused")
fun RecyclerView.addSectionItemDecoration(sectionType: Int, compactFirstSpacing: Boolean) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition >= 0 && itemPosition < parent.adapter?.itemCount ?: -1) {
                if (parent.adapter?.getItemViewType(itemPosition) == sectionType) {
                    outRect.top = if (itemPosition == 0) {
                        if (compactFirstSpacing) 8.dpToPx() else 24.dpToPx()
                    } else {
                        // Later section rows get 16 dp here instead of 24 dp.
                        16.dpToPx()
                    }
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        }
    })
}

/**
 * Adds the default divider below every item except the last one.
 */
fun RecyclerView.addItemDecorationExceptLastItem() {
    // Adds nothing when the theme supplies no default divider drawable.
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).drawable ?: return
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        private fun isLast(view: View, parent: RecyclerView) =
            parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Reserves space under each non-last item equal to the divider height, so onDraw
            // paints into that gap rather than over the next item.
            if (!isLast(view, parent)) outRect.set(0, 0, 0, divider.intrinsicHeight)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (isLast(child, parent)) continue
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
                divider.draw(c)
            }
        }
    })
}
