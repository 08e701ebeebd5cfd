/*
 * Describes one child's entry in a calendar list and maps its position in a visual group to
 * primary and secondary drawable resources. backgroundType lives outside the constructor, so two
 * entries with the same id and name compare equal whatever their position.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType

data class CalendarAttendance(
    private val id: String,
    val childName: String
) {
    var backgroundType: ItemBackgroundType = ItemBackgroundType.SINGLE

    val backgroundResId: Int get() = when(backgroundType){
        ItemBackgroundType.TOP -> R.drawable.bg_day_absence_top
        ItemBackgroundType.MIDDLE -> R.drawable.bg_day_absence_middle
        ItemBackgroundType.BOTTOM -> R.drawable.bg_day_absence_bottom
        ItemBackgroundType.SINGLE -> R.drawable.bg_day_absence_single
    }

    val secondaryBackgroundResId: Int get() = when(backgroundType){
        ItemBackgroundType.TOP -> R.drawable.bg_day_absence_top_secondary
        ItemBackgroundType.MIDDLE -> R.drawable.bg_day_absence_middle_secondary
        ItemBackgroundType.BOTTOM -> R.drawable.bg_day_absence_bottom_secondary
        ItemBackgroundType.SINGLE -> R.drawable.bg_day_absence_single_secondary
    }

    /**
     * Only TOP and MIDDLE report true, so BOTTOM and SINGLE end a connected run.
     */
    val hasConnectedBelow: Boolean get() = when(backgroundType) {
        ItemBackgroundType.TOP -> true
        ItemBackgroundType.MIDDLE -> true
        ItemBackgroundType.BOTTOM -> false
        ItemBackgroundType.SINGLE -> false
    }
}
