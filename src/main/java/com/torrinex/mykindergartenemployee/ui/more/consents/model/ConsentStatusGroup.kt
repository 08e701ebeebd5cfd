/*
 * Holds one consent status with its child counts and an expanded flag, and maps that status to a
 * color and a text resource for display. Both mappings are `when` expressions that return a value
 * over ConsentStatusType, so they must cover every enum constant to compile.
 */
package com.torrinex.mykindergartenemployee.ui.more.consents.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.ConsentStatusType

data class ConsentStatusGroup(
    val status: ConsentStatusType,
    val totalChildrenCount: Int,
    val childrenCountInGroup: Int,
    val expanded: Boolean
) {

    @ColorRes
    fun getStatusColorRes(): Int {
        // Not-responded reuses the lower-emphasis text color instead of a dedicated status color.
        return when (status) {
            ConsentStatusType.APPROVED -> R.color.status_green
            ConsentStatusType.DECLINED -> R.color.red
            ConsentStatusType.NOT_RESPONDED -> R.color.app_text_color_lower_emphasis
        }
    }

    @StringRes
    fun getStatusTextRes(): Int {
        return when (status) {
            ConsentStatusType.APPROVED -> R.string.App_Main_Title_ActionNeeded_Foto_Signed
            ConsentStatusType.DECLINED -> R.string.App_Main_Title_ActionNeeded_Foto_Declined
            ConsentStatusType.NOT_RESPONDED -> R.string.App_Main_Title_ActionNeeded_Foto_Unsigned
        }
    }
}
