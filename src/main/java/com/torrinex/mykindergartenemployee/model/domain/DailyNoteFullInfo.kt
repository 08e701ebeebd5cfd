/*
 * The full details of a daily note. formattedModifiedAtDate is formatted once, when the object is
 * built. dateRange and startDateTime format again on every read.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.utils.date.isoLocalToDate
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToLocalDateTime
import java.time.LocalDateTime

data class DailyNoteFullInfo(
    val id: String,
    val child: String,
    val note: String,
    val startDate: String,
    val stopDate: String,
    private val modifiedAt: String,
    val modifiedBy: String,
    private val createdDate: String
) {

    val formattedModifiedAtDate: String = modifiedAt.isoUtcToLocalDateTime()

    val dateRange: String
        get() = "${startDate.isoLocalToDate()} — ${stopDate.isoLocalToDate()}"

    /**
     * This is nullable because the start string may not parse.
     */
    val startDateTime: LocalDateTime?
        get() = DateUtils.parseIsoDateTime(startDate)

}
