/*
 * Severity levels are coded 0 to 4, from UNDEFINED up to CRITICAL.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class SeverityType(private val value: Int) {
    UNDEFINED(0),
    LOW(1),
    MEDIUM(2),
    HIGH(3),
    CRITICAL(4);

    fun getValue() = value

    companion object
}
