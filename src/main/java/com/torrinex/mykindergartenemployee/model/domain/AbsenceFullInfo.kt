/*
 * Stores a full absence record as a Room entity that can also be passed in a Parcel, keeping dates
 * as ISO strings. The getters in the body have no backing fields, so neither Room nor Parcelize
 * stores them. Each one recomputes its display value from the constructor fields on every access.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torrinex.mykindergartenemployee.model.type.AbsenceType
import com.torrinex.mykindergartenemployee.model.type.getLabelRes
import com.torrinex.mykindergartenemployee.utils.date.isSameInstant
import com.torrinex.mykindergartenemployee.utils.date.isoLocalToDate
import com.torrinex.mykindergartenemployee.utils.date.isoLocalToMonthYear
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToLocalDateTime
import com.torrinex.mykindergartenemployee.utils.date.localIsoFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Entity
@Parcelize
data class AbsenceFullInfo(
    @PrimaryKey val id: String,
    val childId: String,
    val type: AbsenceType,
    val isEditable: Boolean,
    val startDate: String,
    val stopDate: String,
    val version: String,
    val modifiedBy: String?,
    val createdDate: String?
) : Parcelable {

    val dateRange: String
        get() = if (startDate.isSameInstant(stopDate))
            startDate.isoLocalToDate()
        else "${startDate.isoLocalToDate()} \u2014 ${stopDate.isoLocalToDate()}"

    // True when editable and the start date is today or later
    val isStartDateNotPast: Boolean
        get() = if (isEditable) {
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getDefault()
            // A failed or null parse falls back to the current moment, which always counts as not
            // past.
            calendar.time = try {
                localIsoFormat().parse(startDate) ?: Date()
            } catch (e: ParseException) {
                Timber.e("Could not parse date: $startDate")
                Date()
            }

            val todayCalendar = Calendar.getInstance()
            todayCalendar.timeZone = TimeZone.getDefault()
            todayCalendar.time = Date()
            // Truncating today to local midnight lets any start time today pass: a start at 08:00
            // still counts as not past at 15:00.
            todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
            todayCalendar.set(Calendar.MINUTE, 0)
            todayCalendar.set(Calendar.SECOND, 0)
            todayCalendar.set(Calendar.MILLISECOND, 0)

            // Calendar is Comparable, so this compares the two instants in milliseconds.
            calendar >= todayCalendar
        } else false

    val isEditableState: Boolean
        get() = isEditable

    val createdDateDisplay: String
        get() = when (type) {
            // Reduced stays show a dash instead of a created date.
            AbsenceType.REDUCED_STAY -> "\u2014"
            else -> createdDate?.isoUtcToLocalDateTime() ?: "\u2014"
        }

    val modifiedByDisplay: String
        get() = if (modifiedBy.isNullOrBlank()) "\u2014" else modifiedBy

    val startDateDisplay: String
        get() = startDate.isoLocalToMonthYear()

    @get:StringRes
    val typeLabelRes: Int
        get() = type.getLabelRes()
}
