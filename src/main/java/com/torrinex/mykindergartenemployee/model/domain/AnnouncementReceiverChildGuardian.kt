/*
 * Parcelable guardian record with names and an optional seen date string.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToLocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementReceiverChildGuardian(
    val firstName: String,
    val lastName: String,
    val announcementSeenDate: String?
) : Parcelable {
    /**
     * Joined with one space, so first "A" and last "B" give "A B".
     */
    val fullName: String
        get() = "$firstName $lastName"

    /**
     * Null whenever announcementSeenDate is null; otherwise converted with isoUtcToLocalDateTime.
     */
    val formattedSeenDate: String?
        get() = announcementSeenDate?.isoUtcToLocalDateTime()
}
