/*
 * Groups one row's section items with the item binding and decoration used to show them in a
 * RecyclerView.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.model

import androidx.recyclerview.widget.RecyclerView

import me.tatarka.bindingcollectionadapter2.OnItemBind

data class CalendarTypeRow(
    val items: List<CalendarTypeItem>,
    val itemBinding: OnItemBind<*>,
    val itemDecoration: RecyclerView.ItemDecoration
)
