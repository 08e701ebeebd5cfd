/*
 * Mutable pending edits for an absence; a null field means the stored value is used.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import com.torrinex.mykindergartenemployee.model.type.AbsenceType
import java.time.LocalDateTime

data class EditAbsenceData(
    var type: AbsenceType? = null,
    var startDateTime: LocalDateTime? = null,
    var stopDateTime: LocalDateTime? = null
)
