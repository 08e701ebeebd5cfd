/*
 * Row callbacks for the two date clicks and a type choice.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import com.torrinex.mykindergartenemployee.model.type.AbsenceType

interface ManageAbsenceListener {
    fun onStartDateClick()
    fun onStopDateClick()
    fun onAbsenceTypeSelected(absenceType: AbsenceType)
}
