/*
 * Maps an AbsenceType to the string resource id of its display label. UNDEFINED has no branch of
 * its own and falls to the undefined label.
 */
@file:JvmName("AbsenceTypeKt")

package com.torrinex.mykindergartenemployee.model.type

import com.torrinex.mykindergartenemployee.R

/**
 * Any constant without a branch here, UNDEFINED included, takes the else branch and shows the
 * undefined label, so a new absence kind needs its own line.
 */
fun AbsenceType.getLabelRes() = when (this) {
    AbsenceType.DAY_OFF -> R.string.absence_type_day_off
    AbsenceType.VACATION -> R.string.absence_type_vacation
    AbsenceType.SICK -> R.string.absence_type_sick
    AbsenceType.NOT_ATTENDED -> R.string.absence_type_not_attended
    AbsenceType.LEAVE -> R.string.absence_type_leave
    AbsenceType.KINDERGARTEN_CLOSED -> R.string.absence_type_kindergarten_closed
    AbsenceType.QUARANTINE -> R.string.absence_type_quarantine
    AbsenceType.REDUCED_STAY -> R.string.absence_type_reduced_stay
    else -> R.string.absence_type_undefined
}
