/*
 * Extension helpers that add item decorations to a RecyclerView. One chooses between a plain
 * vertical divider and a variant that skips the last item; the other attaches a decoration only
 * when it is not already present.
 */
@file:JvmName("RecyclerViewAdaptersKt")

package com.torrinex.mykindergartenemployee.databinding

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.torrinex.mykindergartenemployee.extensions.addItemDecorationExceptLastItem

/**
 * Adds default divider for [RecyclerView.Adapter] items.
 * @param includeLastItem if it should display divider below the last item
 */
fun RecyclerView.addDividerDecoration(includeLastItem: Boolean) {
    if (includeLastItem) {
        addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
    } else {
        addItemDecorationExceptLastItem()
    }
}

/**
 * Compares each attached decoration with == (equals), so repeated calls with the same instance
 * attach it once, and an equal instance also counts as present.
 */
fun RecyclerView.addItemDecorationIfAbsent(itemDecoration: RecyclerView.ItemDecoration) {
    for (i in 0 until itemDecorationCount) {
        if (getItemDecorationAt(i) == itemDecoration) {
            return
        }
    }
    addItemDecoration(itemDecoration)
}
