/*
 * Holds a drawer checkbox entry: its action, label string resource and checked state, with the
 * label defaulting to the show-sundays string.
 */
package com.torrinex.mykindergartenemployee.ui.main.models

import com.torrinex.mykindergartenemployee.R

data class DrawerCheckBoxMenuItem(
    val action: DrawerAction,
    val stringResId: Int = R.string.calendar_view_show_sundays,
    val isChecked: Boolean
) {
    /**
     * Two-argument form that always uses the default label resource.
     */
    constructor(action: DrawerAction, isChecked: Boolean) :
        this(action, R.string.calendar_view_show_sundays, isChecked)
}
