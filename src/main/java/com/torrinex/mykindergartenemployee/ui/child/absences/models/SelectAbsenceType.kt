/*
 * Holds one absence type as a pickable item whose enabled and selected flags can change in place.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences.models

import com.torrinex.mykindergartenemployee.model.type.AbsenceType
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType

data class SelectAbsenceType(
    val absenceType: AbsenceType,
    var enabled: Boolean,
    var selected: Boolean,
    val backgroundType: ItemBackgroundType
)
