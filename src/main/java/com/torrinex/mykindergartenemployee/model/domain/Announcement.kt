/*
 * Announcement is a Room entity keyed by id that is also parcelable, holding one announcement's
 * summary fields with its dates kept as ISO strings. Its computed properties turn those strings
 * into display text on every access, and its three status methods map the status to a label
 * resource plus a matching background and text color resource, which are meant to be used together
 * when rendering a status.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.AnnouncementStatusType
import com.torrinex.mykindergartenemployee.model.type.ColorType
import com.torrinex.mykindergartenemployee.model.type.colorResId
import com.torrinex.mykindergartenemployee.model.type.secondaryColorResId
import com.torrinex.mykindergartenemployee.utils.date.isoLocalToDate
import com.torrinex.mykindergartenemployee.utils.date.isoLocalToMonthYear
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetDate
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class Announcement(
    @PrimaryKey
    val id: String,
    val version: String,
    val title: String,
    val content: String,
    val status: AnnouncementStatusType,
    val isPublished: Boolean,
    val startDate: String?,
    val stopDate: String?,
    val createdDate: String,
    val attachmentCount: Int
) : Parcelable {

    /**
     * Only ACTIVE gives true; DRAFT gives false even though it shares ACTIVE's label and colors
     * below.
     */
    val isActive: Boolean
        get() = status == AnnouncementStatusType.ACTIVE

    /**
     * Falls back to createdDate when startDate is null, then formats the chosen string with
     * isoLocalToMonthYear.
     */
    val formattedDate: String
        get() = (startDate ?: createdDate).isoLocalToMonthYear()

    val dateRange: String
        get() {
            // The start uses startDate or, if that is null, createdDate, converted with
            // isoUtcToCetDate, while the stop below goes through isoLocalToDate instead.
            val start = (startDate ?: createdDate).isoUtcToCetDate()
            // Example: with both startDate and stopDate null the result is just the converted
            // createdDate; with stopDate set it becomes "start — stop" joined by a spaced em dash.
            return if (stopDate != null) {
                "$start — ${stopDate.isoLocalToDate()}"
            } else {
                start
            }
        }

    @StringRes
    fun getStatusTextRes(): Int {
        // DRAFT shares ACTIVE's label, and the when has no else branch, so a new status must get
        // its own branch here and in both color methods.
        return when (status) {
            AnnouncementStatusType.ACTIVE,
            AnnouncementStatusType.DRAFT -> R.string.status_active

            AnnouncementStatusType.EDITED -> R.string.status_edited

            AnnouncementStatusType.SCHEDULED -> R.string.status_scheduled

            AnnouncementStatusType.INACTIVE -> R.string.status_inactive
        }
    }

    @ColorRes
    fun getStatusColor(): Int {
        // EDITED uses a fixed green resource, while every other status takes colorResId from a
        // ColorType.
        return when (status) {
            AnnouncementStatusType.ACTIVE,
            AnnouncementStatusType.DRAFT -> ColorType.COLOR_8_GRAY.colorResId

            AnnouncementStatusType.EDITED -> R.color.green

            AnnouncementStatusType.SCHEDULED -> ColorType.COLOR_2_ORANGE.colorResId

            AnnouncementStatusType.INACTIVE -> ColorType.COLOR_4_RED.colorResId
        }
    }

    @ColorRes
    fun getStatusTextColor(): Int {
        // Pairs with getStatusColor by taking the same ColorType's secondaryColorResId, or
        // darkest_green2 for EDITED.
        return when (status) {
            AnnouncementStatusType.ACTIVE,
            AnnouncementStatusType.DRAFT -> ColorType.COLOR_8_GRAY.secondaryColorResId

            AnnouncementStatusType.EDITED -> R.color.darkest_green2

            AnnouncementStatusType.SCHEDULED -> ColorType.COLOR_2_ORANGE.secondaryColorResId

            AnnouncementStatusType.INACTIVE -> ColorType.COLOR_4_RED.secondaryColorResId
        }
    }
}
