/*
 * Groups the choosable event receivers into units, activity groups and single children.
 */
package com.torrinex.mykindergartenemployee.model.domain

public data class CalendarEventReceiverList(
    public val units: List<GroupWithChildren>,
    public val activityGroups: List<GroupWithChildren>,
    public val children: List<CalendarEventReceiverChild>
)
