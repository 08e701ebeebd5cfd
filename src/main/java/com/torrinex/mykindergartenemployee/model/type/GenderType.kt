/*
 * Two genders are coded 0 and 1; fromValue maps null or unknown codes to MALE.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class GenderType(private val value: Int) {
    MALE(0),
    FEMALE(1);

    fun getValue() = value

    companion object {
        fun fromValue(integer: Int?) =
            values().firstOrNull { integer != null && it.getValue() == integer } ?: MALE

    }
}
