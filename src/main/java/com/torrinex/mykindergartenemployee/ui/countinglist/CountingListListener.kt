/*
 * Receives the counting list a user selects; the view model implements it.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist

import com.torrinex.mykindergartenemployee.model.domain.CountingList

interface CountingListListener {
    fun onCountingListSelected(countingList: CountingList)
}
