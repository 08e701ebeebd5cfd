/*
 * Extends the consent data with who last changed it and when. It maps the status to a label string
 * and to a main and a secondary color taken from the same ColorType palette entry. The raw
 * timestamp stays private, so callers see only the locally formatted date.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.annotation.ColorRes
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.ColorType
import com.torrinex.mykindergartenemployee.model.type.ConsentStatusType
import com.torrinex.mykindergartenemployee.model.type.colorResId
import com.torrinex.mykindergartenemployee.model.type.secondaryColorResId
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToLocalDateTime

data class ChildConsentFullInfo(
    val id: String,
    val status: ConsentStatusType,
    val title: String,
    val description: String?,
    val modifiedBy: String?,
    private val lastModifiedDate: String?
) {
    val statusTextRes: Int
        get() = when (status) {
            ConsentStatusType.APPROVED -> R.string.consents_status_approved
            ConsentStatusType.DECLINED -> R.string.consents_status_declined
            ConsentStatusType.NOT_RESPONDED -> R.string.consents_status_not_responded
        }

    /**
     * Uses palette entries rather than the fixed text colors chosen for the plain consent's
     * status.
     */
    @get:ColorRes
    val statusColor: Int
        get() = when (status) {
            ConsentStatusType.APPROVED -> ColorType.COLOR_3_GREEN.colorResId
            ConsentStatusType.DECLINED -> ColorType.COLOR_4_RED.colorResId
            ConsentStatusType.NOT_RESPONDED -> ColorType.COLOR_8_GRAY.colorResId
        }

    /**
     * Uses the same palette entry as statusColor but its secondary resource, so the label and main
     * colors stay matched for each status.
     */
    @get:ColorRes
    val statusLabelColor: Int
        get() = when (status) {
            ConsentStatusType.APPROVED -> ColorType.COLOR_3_GREEN.secondaryColorResId
            ConsentStatusType.DECLINED -> ColorType.COLOR_4_RED.secondaryColorResId
            ConsentStatusType.NOT_RESPONDED -> ColorType.COLOR_8_GRAY.secondaryColorResId
        }

    /**
     * Computed once at construction, not on each read like the getters above. A null timestamp
     * gives null. Because it is declared in the body, equals and copy use only lastModifiedDate.
     */
    val formattedDate: String? = lastModifiedDate?.let(String::isoUtcToLocalDateTime)
}
