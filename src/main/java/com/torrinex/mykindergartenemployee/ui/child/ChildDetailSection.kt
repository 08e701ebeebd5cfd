/*
 * Holds a section's text as a string resource id, which the @StringRes annotation checks.
 */
package com.torrinex.mykindergartenemployee.ui.child

import androidx.annotation.StringRes

data class ChildDetailSection(
    @StringRes val sectionTextRes: Int
)
