/*
 * Holds a drawer entry that pairs an action with a calendar view type, a label string resource and
 * a selected flag.
 */
package com.torrinex.mykindergartenemployee.ui.main.models

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarViewType

data class DrawerStringMenuItem(
    val action: DrawerAction,
    val viewType: CalendarViewType,
    val stringResId: Int,
    val isSelected: Boolean
)
