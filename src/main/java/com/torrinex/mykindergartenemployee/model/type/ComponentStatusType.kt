/*
 * Component statuses, each paired with a snake_case code that code() returns; default() yields
 * UNDEFINED as the fallback.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class ComponentStatusType(private val code: String) {
    OPERATIONAL("operational"),
    UNDER_MAINTENANCE("under_maintenance"),
    DEGRADED_PERFORMANCE("degraded_performance"),
    PARTIAL_OUTAGE("partial_outage"),
    MAJOR_OUTAGE("major_outage"),
    UNDEFINED("");

    fun code() = code

    companion object {
        fun default() = UNDEFINED
    }
}
