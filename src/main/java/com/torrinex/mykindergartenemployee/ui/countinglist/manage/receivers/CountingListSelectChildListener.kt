/*
 * Callback contract that hands a chosen CountingListSelectChild to whoever handles the selection.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers

import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild

interface CountingListSelectChildListener {
    fun onChildSelected(child: CountingListSelectChild)
}
