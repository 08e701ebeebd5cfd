/*
 * Callbacks from absence rows: one for selecting an absence, and one for requesting its deletion.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo

interface AbsenceListener {
    fun onAbsenceSelected(absence: AbsenceFullInfo)

    fun onAbsenceDeleteRequested(absence: AbsenceFullInfo)
}
