/*
 * Everything offered for a new counting list: units, activity groups and children.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class CountingListAvailableList(
    val units: List<GroupWithChildren>,
    val activityGroups: List<GroupWithChildren>,
    val children: List<CountingListAvailableChild>
)
