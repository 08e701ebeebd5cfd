/*
 * Parcelable pair of attendance weeks, one for odd weeks and one for even weeks.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttendanceDays(
    val oddWeek: AttendanceWeek,
    val evenWeek: AttendanceWeek
) : Parcelable
