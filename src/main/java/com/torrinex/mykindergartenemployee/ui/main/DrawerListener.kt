/*
 * Callback contract for drawer menu taps, with one method for view-type string entries and one for
 * checkbox entries.
 */
package com.torrinex.mykindergartenemployee.ui.main

import com.torrinex.mykindergartenemployee.ui.main.models.DrawerCheckBoxMenuItem
import com.torrinex.mykindergartenemployee.ui.main.models.DrawerStringMenuItem

interface DrawerListener {

    fun onStringItemSelected(
        stringItem: DrawerStringMenuItem
    )

    fun onCheckBoxItemSelected(
        checkBoxItem: DrawerCheckBoxMenuItem
    )

}
