/*
 * Incident statuses with lowercase ids; activeIconIncidents holds five of them, leaving out
 * UNDEFINED, SCHEDULED, RESOLVED and COMPLETED.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class IncidentStatusType(val id: String) {
    UNDEFINED(""),
    INVESTIGATING("investigating"),
    IDENTIFIED("identified"),
    MONITORING("monitoring"),
    IN_PROGRESS("in_progress"),
    VERIFYING("verifying"),
    SCHEDULED("scheduled"),
    RESOLVED("resolved"),
    COMPLETED("completed");

    companion object {
        val activeIconIncidents = listOf(INVESTIGATING, IDENTIFIED, MONITORING, IN_PROGRESS, VERIFYING)
    }
}
