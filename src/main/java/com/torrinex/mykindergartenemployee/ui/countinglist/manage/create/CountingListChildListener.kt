/*
 * Callback a caller implements to be told which counting-list child was selected.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.manage.create

import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild

interface CountingListChildListener {
    fun onChildSelected(child: CountingListSelectChild)
}
