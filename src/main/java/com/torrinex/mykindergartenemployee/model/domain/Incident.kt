/*
 * Wraps one incident record and turns its status, times and component id into what the screen
 * shows: color and label resources, a schedule string, a display time and a recency check. Every
 * member reads only the constructor values, so each getter recomputes on every call and needs no
 * setup or call order. DateUtils does all date parsing and formatting.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.annotation.StringRes
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.ColorType
import com.torrinex.mykindergartenemployee.model.type.IncidentStatusType
import com.torrinex.mykindergartenemployee.model.type.colorResId
import com.torrinex.mykindergartenemployee.model.type.secondaryColorResId
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import java.time.LocalDate
import java.time.LocalDateTime

data class Incident(
    val id: String,
    val status: IncidentStatusType,
    val updatedAt: String,
    val scheduledFor: String?,
    val scheduledUntil: String?,
    val componentId: String,
) {
    /**
     * Groups statuses into gray for scheduled or undefined, orange for work under way and green
     * for finished. statusTextColor uses the same groups with the secondary shade, so change both
     * together.
     */
    val statusBackgroundColor: Int
        get() = when (status) {
            IncidentStatusType.SCHEDULED,
            IncidentStatusType.UNDEFINED -> ColorType.COLOR_8_GRAY.colorResId

            IncidentStatusType.INVESTIGATING,
            IncidentStatusType.IDENTIFIED,
            IncidentStatusType.MONITORING,
            IncidentStatusType.IN_PROGRESS,
            IncidentStatusType.VERIFYING -> ColorType.COLOR_2_ORANGE.colorResId

            IncidentStatusType.RESOLVED,
            IncidentStatusType.COMPLETED -> ColorType.COLOR_3_GREEN.colorResId
        }

    /**
     * Shows a "start — end" range only when both ends are non-blank. If just one is set, it falls
     * back to updatedAt alone.
     */
    val scheduleText: String
        get() = if (!scheduledFor.isNullOrBlank() && !scheduledUntil.isNullOrBlank()) {
            val start = DateUtils.formatIsoForDisplay(scheduledFor)
            val end = DateUtils.formatIsoForDisplay(scheduledUntil)
            "$start — $end"
        } else {
            DateUtils.formatIsoForDisplay(updatedAt)
        }

    /**
     * Unlike scheduleText, needs only scheduledFor to be non-blank. The result may be null, since
     * parseIsoDateTime returns a nullable value.
     */
    val displayDateTime: LocalDateTime?
        get() = if (!scheduledFor.isNullOrBlank()) {
            DateUtils.parseIsoDateTime(scheduledFor)
        } else {
            DateUtils.parseIsoDateTime(updatedAt)
        }

    @get:StringRes
    val statusLabelResId: Int
        get() = when (status) {
            IncidentStatusType.SCHEDULED -> R.string.status_scheduled
            IncidentStatusType.INVESTIGATING -> R.string.status_investigating
            IncidentStatusType.IDENTIFIED -> R.string.status_identified
            IncidentStatusType.MONITORING -> R.string.status_monitoring
            IncidentStatusType.IN_PROGRESS -> R.string.status_in_progress
            IncidentStatusType.VERIFYING -> R.string.status_verifying
            IncidentStatusType.UNDEFINED -> R.string.status_undefined
            IncidentStatusType.RESOLVED -> R.string.status_resolved
            IncidentStatusType.COMPLETED -> R.string.status_completed
        }

    val statusTextColor: Int
        get() = when (status) {
            IncidentStatusType.SCHEDULED,
            IncidentStatusType.UNDEFINED -> ColorType.COLOR_8_GRAY.secondaryColorResId

            IncidentStatusType.INVESTIGATING,
            IncidentStatusType.IDENTIFIED,
            IncidentStatusType.MONITORING,
            IncidentStatusType.IN_PROGRESS,
            IncidentStatusType.VERIFYING -> ColorType.COLOR_2_ORANGE.secondaryColorResId

            IncidentStatusType.RESOLVED,
            IncidentStatusType.COMPLETED -> ColorType.COLOR_3_GREEN.secondaryColorResId
        }

    // 0 when the component id is not known
    @get:StringRes
    val componentNameResId: Int
        get() = when (componentId) {
            "y4k9gp448rpq" -> R.string.administrator_portal
            "6x4qnrnz9ltp" -> R.string.component_official_cloud_service
            "w0669xftwcy2" -> R.string.parent_portal
            else -> 0
        }

    // Active incidents always count; others only if updated within the last VALID_DAYS_IN_PAST days
    // (or if the update time cannot be parsed).
    fun isOngoingOrRecent(): Boolean {
        // SCHEDULED counts as active here although its colors are gray. UNDEFINED, RESOLVED,
        // COMPLETED and any status added later fall to else and are not active.
        val isActiveStatus = when (status) {
            IncidentStatusType.SCHEDULED,
            IncidentStatusType.INVESTIGATING,
            IncidentStatusType.IDENTIFIED,
            IncidentStatusType.MONITORING,
            IncidentStatusType.IN_PROGRESS,
            IncidentStatusType.VERIFYING -> true

            else -> false
        }

        if (isActiveStatus) return true

        val updatedDateTime = DateUtils.parseIsoDateTime(updatedAt)

        // The cutoff is midnight ten days before today, and isAfter is strict: an update ten days
        // ago at 09:00 counts, but one eleven days ago does not. An updatedAt that parses to null
        // gives true.
        return updatedDateTime?.isAfter(LocalDate.now().minusDays(VALID_DAYS_IN_PAST).atStartOfDay()) ?: true
    }

    companion object {
        /**
         * Days back from today that isOngoingOrRecent uses to set its cutoff.
         */
        const val VALID_DAYS_IN_PAST = 10L
    }
}
