/*
 * Holds one child's absence as ISO date strings. Its getters derive a display range and parsed
 * date-times, and they re-parse on every access because nothing is cached.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.model.type.AbsenceType
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.utils.date.isSameInstant
import com.torrinex.mykindergartenemployee.utils.date.isoLocalToDate
import java.time.LocalDateTime

data class Absence(
    val id: String,
    val childId: String,
    val type: AbsenceType,
    val startDate: String,
    val stopDate: String,
    val version: String
) {
    val dateRange: String
        get() = if (startDate.isSameInstant(stopDate))
            startDate.isoLocalToDate()
        else "${startDate.isoLocalToDate()} \u2014 ${stopDate.isoLocalToDate()}"

    val startDateTime: LocalDateTime?
        get() = DateUtils.parseIsoDateTime(startDate)

    val stopDateTime: LocalDateTime?
        get() = DateUtils.parseIsoDateTime(stopDate)
}
