/*
 * Holds the three receiver lists for an event (units, activity groups and children), with each
 * list nullable and null by default.
 */
package com.torrinex.mykindergartenemployee.model.api

class ApiCalendarEventReceiversResponse {
    val units: List<ApiGroupWithChildren>? = null
    val activityGroups: List<ApiGroupWithChildren>? = null
    val children: List<ApiCalendarEventReceiverChild>? = null

    /**
     * Equal only when all three lists match element by element, including both being null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiCalendarEventReceiversResponse) return false

        if (units != other.units) return false
        if (activityGroups != other.activityGroups) return false
        if (children != other.children) return false

        return true
    }

    /**
     * Combines the three list hashes with the 31 multiplier, counting a null list as 0.
     */
    override fun hashCode(): Int {
        var result = units?.hashCode() ?: 0
        result = 31 * result + (activityGroups?.hashCode() ?: 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiCalendarEventReceiversResponse(units=$units, activityGroups=$activityGroups, " +
            "children=$children)"
    }
}
