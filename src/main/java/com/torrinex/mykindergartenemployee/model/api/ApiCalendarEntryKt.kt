/*
 * Validity check for calendar entries.
 */
package com.torrinex.mykindergartenemployee.model.api

fun ApiCalendarEntry.isEntryValid(): Boolean {
    // Requires non-blank id and names plus some absence with a type and non-blank start and stop
    // dates.
    return (!this.id.isNullOrBlank()
            && !this.firstName.isNullOrBlank() && !this.lastName.isNullOrBlank()
            && this.absences != null && this.absences!!.isNotEmpty() && this.absences!!.any { absence -> absence.type != null && !absence.startDate.isNullOrBlank() && !absence.stopDate.isNullOrBlank() })
}
