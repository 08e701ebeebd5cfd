/*
 * Keeps a sleep log entry's start and end, and who changed each and when, with getters that pass
 * any set value to the date helpers and return null otherwise.
 */
package com.torrinex.mykindergartenemployee.model.domain.partial

import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetDateTime
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetTime

// Equality, hash code and toString depend on the id only
data class BaseSleepLogEntry(val id: String) {
    var from: String? = null
    var fromModifiedAt: String? = null
    var fromModifiedBy: String? = null
    var to: String? = null
    var toModifiedAt: String? = null
    var toModifiedBy: String? = null

    fun getFormattedFromModifiedAt() = fromModifiedAt?.isoUtcToCetDateTime()
    fun getFormattedFrom() = from?.isoUtcToCetDateTime()
    fun getFormattedToModifiedAt() = toModifiedAt?.isoUtcToCetDateTime()
    /**
     * Only the end time uses the time-only helper.
     */
    fun getFormattedTo() = to?.isoUtcToCetTime()
}
