package com.torrinex.mykindergartenemployee.utils.date

import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

import kotlinx.parcelize.Parcelize

/**
 * Has no state, so the parcel holds nothing beyond the class.
 */
@Parcelize
class DateValidatorHalfHour : CalendarConstraints.DateValidator, Parcelable {
    /**
     * The minute is read in UTC and seconds are ignored, so 10:30:59 passes. Out-of-range
     * timestamps give null and are rejected.
     */
    override fun isValid(timestamp: Long): Boolean {
        // Convert epoch millis to LocalDateTime in UTC using DateUtils, then check minutes
        val dt = DateUtils.fromEpochMillis(timestamp)
        return dt?.let {
            val m = it.minute
            m == 0 || m == 30
        } ?: false
    }
}
