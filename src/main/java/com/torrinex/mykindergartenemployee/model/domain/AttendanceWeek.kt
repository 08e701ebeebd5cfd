/*
 * Holds one yes/no flag per weekday, all false by default, and is Parcelable so it can be passed
 * between Android components.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttendanceWeek(
    val monday: Boolean = false,
    val tuesday: Boolean = false,
    val wednesday: Boolean = false,
    val thursday: Boolean = false,
    val friday: Boolean = false,
    val saturday: Boolean = false,
    val sunday: Boolean = false
): Parcelable {
    /**
     * Index 0 is Monday through 6 for Sunday; any other value, such as 7 or -1, returns false
     * rather than throwing.
     */
    fun getDay(day: Int): Boolean = when(day) {
        0 -> monday
        1 -> tuesday
        2 -> wednesday
        3 -> thursday
        4 -> friday
        5 -> saturday
        6 -> sunday
        else -> false
    }
}
