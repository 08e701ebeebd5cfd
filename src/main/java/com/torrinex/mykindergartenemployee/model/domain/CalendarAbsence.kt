/*
 * Describes one child's absence for a calendar list. It turns its start and stop strings into a
 * date label, and maps its position in a visual group to drawable resources. backgroundType is
 * declared in the class body, so it is left out of equals, hashCode, copy and toString. The
 * position getters read it again on each access, so changing it later changes what they return.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.AbsenceType
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.utils.date.isSameInstant
import com.torrinex.mykindergartenemployee.utils.date.isoLocalToDate

data class CalendarAbsence(
    private val id: String,
    val childName: String,
    val type: AbsenceType,
    private val startDate: String,
    private val stopDate: String
) {

    /**
     * Starts as SINGLE until a caller assigns another position.
     */
    var backgroundType: ItemBackgroundType = ItemBackgroundType.SINGLE

    /**
     * Both dates go through isoLocalToDate. If start and stop are the same instant, the label is
     * one date; otherwise it is the two dates joined by an em dash.
     */
    val dateLabel: String get() {
        val start = startDate.isoLocalToDate()
        if(startDate.isSameInstant(stopDate)){
            return start
        } else {
            return "$start — ${stopDate.isoLocalToDate()}"
        }
    }

    val backgroundResId: Int get() = when(backgroundType){
        ItemBackgroundType.TOP -> R.drawable.bg_day_attendance_top
        ItemBackgroundType.MIDDLE -> R.drawable.bg_day_attendance_middle
        ItemBackgroundType.BOTTOM -> R.drawable.bg_day_attendance_bottom
        ItemBackgroundType.SINGLE -> R.drawable.bg_day_attendance_single
    }

    val secondaryBackgroundResId: Int get() = when(backgroundType){
        ItemBackgroundType.TOP -> R.drawable.bg_day_attendance_top_secondary
        ItemBackgroundType.MIDDLE -> R.drawable.bg_day_attendance_middle_secondary
        ItemBackgroundType.BOTTOM -> R.drawable.bg_day_attendance_bottom_secondary
        ItemBackgroundType.SINGLE -> R.drawable.bg_day_attendance_single_secondary
    }

    /**
     * Only TOP and MIDDLE report true, so BOTTOM and SINGLE close a connected run.
     */
    val hasConnectedBelow: Boolean get() = when(backgroundType) {
        ItemBackgroundType.TOP -> true
        ItemBackgroundType.MIDDLE -> true
        ItemBackgroundType.BOTTOM -> false
        ItemBackgroundType.SINGLE -> false
    }
}
