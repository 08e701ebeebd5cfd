/*
 * AnnouncementFullInfo holds one announcement together with its receivers and attachments, as a
 * plain data class that is neither a Room entity nor parcelable. Its getters turn the ISO date
 * strings into display text or into LocalDateTime values, recomputed on each access. Its status
 * methods repeat Announcement's mapping to label, background and text color resources, so a change
 * to one mapping should be made to the other to show a status the same way in both places.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.AnnouncementStatusType
import com.torrinex.mykindergartenemployee.model.type.ColorType
import com.torrinex.mykindergartenemployee.model.type.colorResId
import com.torrinex.mykindergartenemployee.model.type.secondaryColorResId
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.utils.date.isoLocalToDate
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetDateTime
import java.time.LocalDateTime

data class AnnouncementFullInfo(
    val id: String,
    val version: String,
    val title: String,
    val content: String,
    val status: AnnouncementStatusType,
    val isPublished: Boolean,
    val startDate: String?,
    val stopDate: String?,
    val createdDate: String,
    val receivers: List<ReceiverChild>,
    val attachments: List<Attachment>
) {
    val isActive: Boolean
        get() = status == AnnouncementStatusType.ACTIVE
    /**
     * True for exactly ACTIVE and EDITED; DRAFT, SCHEDULED and INACTIVE all give false.
     */
    val isActiveOrEdited: Boolean
        get() = status == AnnouncementStatusType.ACTIVE || status == AnnouncementStatusType.EDITED

    val dateRange: String
        get() {
            // Unlike Announcement.dateRange, the start here is converted with isoUtcToCetDateTime
            // rather than isoUtcToCetDate, and the stop still uses isoLocalToDate.
            val start = (startDate ?: createdDate).isoUtcToCetDateTime()
            // Example: startDate null and stopDate null yields only the converted createdDate; a
            // stopDate adds " — " and the converted stop.
            return if (stopDate != null) {
                "$start — ${stopDate.isoLocalToDate()}"
            } else {
                start
            }
        }

    /**
     * Null when startDate is null, with no fallback to createdDate, unlike dateRange; otherwise
     * parsed with DateUtils.parseIsoDateTime each time it is read.
     */
    val startDateTime: LocalDateTime?
        get() = startDate?.let { DateUtils.parseIsoDateTime(it) }

    /**
     * Null when stopDate is null, otherwise parsed the same way as startDateTime.
     */
    val stopDateTime: LocalDateTime?
        get() = stopDate?.let { DateUtils.parseIsoDateTime(it) }

    @StringRes
    fun getStatusTextRes(): Int {
        // Same mapping as Announcement.getStatusTextRes: DRAFT is shown with ACTIVE's label.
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
        return when (status) {
            AnnouncementStatusType.ACTIVE,
            AnnouncementStatusType.DRAFT -> ColorType.COLOR_8_GRAY.secondaryColorResId

            AnnouncementStatusType.EDITED -> R.color.darkest_green2

            AnnouncementStatusType.SCHEDULED -> ColorType.COLOR_2_ORANGE.secondaryColorResId

            AnnouncementStatusType.INACTIVE -> ColorType.COLOR_4_RED.secondaryColorResId
        }
    }
}
