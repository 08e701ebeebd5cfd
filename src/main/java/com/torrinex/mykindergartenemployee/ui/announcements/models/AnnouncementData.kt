/*
 * Holds an announcement being viewed or edited in mutable fields and derives display and transfer
 * strings from them. Null dates or receivers give null rather than an error, and a null attachment
 * list gives an empty list. Display dates are formatted in DateUtils.norwayZone, while the plain
 * date strings use DateUtils.toIsoLocalString.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.models

import com.torrinex.mykindergartenemployee.model.domain.Attachment
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import java.time.LocalDateTime

data class AnnouncementData(
    var id: String? = null,
    var version: String? = null,
    var title: String? = null,
    var content: String? = null,
    var startDateLdt: LocalDateTime? = null,
    var stopDateLdt: LocalDateTime? = null,
    var isPublished: Boolean = false,
    var publishNow: Boolean = false,
    var notifyReceivers: Boolean = false,
    var areAttachmentsChanged: Boolean = false,
    var receivers: List<ReceiverChild>? = null,
    var attachments: List<Attachment>? = null,
    var removedAttachments: MutableList<Attachment> = mutableListOf()
) {

    fun getHasNoReceivers(): Boolean {
        return receivers.isNullOrEmpty()
    }

    /**
     * An attachment is temporary when its id contains lowercase "temp"; the match is
     * case-sensitive, so "TEMP" does not count.
     */
    fun getTemporaryAttachments(): List<Attachment> {
        return attachments?.filter { attachment ->
            attachment.id.contains("temp", ignoreCase = false)
        } ?: emptyList()
    }

    /**
     * The start date is shown with its time, while the stop date below shows only the day; both
     * give null when unset.
     */
    fun getFormattedStartDate(): String? {
        return startDateLdt?.let { DateUtils.formatDateTimeInZone(it, DateUtils.norwayZone) }
    }

    fun getFormattedStopDate(): String? {
        return stopDateLdt?.let { DateUtils.formatDateInZone(it, DateUtils.norwayZone) }
    }

    /**
     * Joins only first names with the default ", " separator; an empty list gives an empty string,
     * a null list gives null.
     */
    fun getFormattedReceivers(): String? {
        return receivers?.joinToString { child -> child.firstName }
    }

    /**
     * The two plain date strings below skip the zone formatting used above and pass the stored
     * LocalDateTime straight to DateUtils.toIsoLocalString.
     */
    fun getStartDateString(): String? {
        return startDateLdt?.let { DateUtils.toIsoLocalString(it) }
    }

    fun getStopDateString(): String? {
        return stopDateLdt?.let { DateUtils.toIsoLocalString(it) }
    }
}
