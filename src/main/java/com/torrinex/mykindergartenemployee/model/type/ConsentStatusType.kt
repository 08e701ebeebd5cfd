/*
 * Consent answer states are keyed by the integers 1 to 3.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class ConsentStatusType(private val value: Int) {
    APPROVED(1),
    DECLINED(2),
    NOT_RESPONDED(3);

    companion object {
        /**
         * A null or unknown integer, e.g. 7, falls back to NOT_RESPONDED.
         */
        fun fromValue(integer: Int?) =
            values().firstOrNull { integer != null && it.getValue() == integer } ?: NOT_RESPONDED
    }

    fun getValue() = value
}
