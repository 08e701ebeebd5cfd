/*
 * Side cell data for one child: its index, background type, not-attended flag and total children
 * count.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.models

import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType

data class SleepingListChildSide(
    val isNotAttendedState: Boolean,
    val index: Int,
    val backgroundType: ItemBackgroundType,
    val totalChildrenCount: Int
)
