/*
 * Turns raw attendance records into display items: records with missing or blank id or names are
 * dropped, the rest are sorted by first then last name and mapped to CalendarAttendance with a
 * combined name, and each item gets a background type from its final list position.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.CalendarAttendance
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType

fun List<ApiCalendarAttendance>.toCalendarAttendances(): List<CalendarAttendance> {
    return this.filter {
            it.isAttendanceValid()
        }.sortedWith(compareBy({it.firstName}, {it.lastName})).
            map {
                CalendarAttendance(it.id ?: "", "${it.firstName} ${it.lastName}")
            }.also { attendances ->
                // Background shape depends on the item's position in the shown list
                attendances.forEachIndexed { index, attendance ->
                    attendance.backgroundType = when {
                        // Checked first, since a lone item also has index 0; three items give TOP,
                        // MIDDLE, BOTTOM.
                        attendances.size == 1 -> ItemBackgroundType.SINGLE
                        index == 0 -> ItemBackgroundType.TOP
                        index == attendances.size - 1 -> ItemBackgroundType.BOTTOM
                        else -> ItemBackgroundType.MIDDLE
                    }
                }
            }

}


fun ApiCalendarAttendance.isAttendanceValid(): Boolean {

    return (!this.id.isNullOrBlank() && !this.firstName.isNullOrBlank() && !this.lastName.isNullOrBlank())

}
