/*
 * A child's attendance states with integer codes; fromValue maps null or unknown codes to
 * UNDEFINED (0).
 */
package com.torrinex.mykindergartenemployee.model.type

enum class AttendanceState(val value: Int) {
    UNDEFINED(0),

    AWAITING(1),
    ATTENDED(2),
    PICKED_UP(3),
    ABSENT(4),
    REDUCED_STAY(5);

    companion object {
        fun fromValue(value: Int?) = values().firstOrNull { it.value == value } ?: UNDEFINED
    }
}
