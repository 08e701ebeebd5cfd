/*
 * Pairs a title string resource with a GroupType.
 */
package com.torrinex.mykindergartenemployee.ui.shared.models

import androidx.annotation.StringRes
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType

data class TitleSelectAllSection(
        @StringRes
        val stringResId: Int,
        val type: GroupType) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var enabled = true
}
