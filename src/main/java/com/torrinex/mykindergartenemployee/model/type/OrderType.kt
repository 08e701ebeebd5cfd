/*
 * Sort direction is coded 0 for ascending and 1 for descending.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class OrderType(private val value: Int ) {
    ASCENDING(0),
    DESCENDING(1);

    fun getValue() = value
}
