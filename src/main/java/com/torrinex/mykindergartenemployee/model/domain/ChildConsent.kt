/*
 * Maps a child's consent status to a label string and a text color resource, so screens take both
 * from the status alone. Each when lists every status without an else branch, so a new status
 * value must get its own branch here before it compiles.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.annotation.ColorRes
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.ConsentStatusType

data class ChildConsent(
    val id: String,
    val status: ConsentStatusType,
    val title: String,
    val description: String?
) {
    val statusTextRes: Int
        get() = when (status) {
            ConsentStatusType.APPROVED -> R.string.consents_status_approved
            ConsentStatusType.DECLINED -> R.string.consents_status_declined
            ConsentStatusType.NOT_RESPONDED -> R.string.consents_status_not_responded
        }

    /**
     * Marks the getter's result as a color resource id, so lint can check where it is passed.
     */
    @get:ColorRes
    val statusColorRes: Int
        get() = when (status) {
            ConsentStatusType.APPROVED -> R.color.text_success
            ConsentStatusType.DECLINED -> R.color.text_error
            ConsentStatusType.NOT_RESPONDED -> R.color.text_warning
        }
}
