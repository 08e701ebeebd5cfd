/*
 * Absence kinds with integer codes; fromValue returns UNDEFINED for null or for any code not
 * listed, such as 9.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class AbsenceType(val value: Int) {
    UNDEFINED(0),
    DAY_OFF(1),
    VACATION(2),
    SICK(3),
    NOT_ATTENDED(4),
    LEAVE(5),
    KINDERGARTEN_CLOSED(6),
    QUARANTINE(7),
    REDUCED_STAY(8);

    companion object {
        fun fromValue(value: Int?) = values().firstOrNull { it.value == value } ?: UNDEFINED
    }
}
