/*
 * Row model for one unit, holding its child and attendance counts, a mutable selection flag and a
 * drawable background.
 */
package com.torrinex.mykindergartenemployee.ui.children.model

import androidx.annotation.DrawableRes

data class AttendanceUnitItem(
    val id: String,
    val name: String,
    val childrenCount: Int,
    val attendedChildrenCount: Int,
    var isSelected: Boolean,

    @DrawableRes
    val backgroundResId: Int
)
