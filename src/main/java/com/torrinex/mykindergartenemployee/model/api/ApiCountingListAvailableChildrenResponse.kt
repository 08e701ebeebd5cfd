/*
 * Carries the response's units, activity groups and children, where any of the three lists may be
 * null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCountingListAvailableChildrenResponse(
    val units: List<ApiGroupWithChildren>?,
    val activityGroups: List<ApiGroupWithChildren>?,
    val children: List<ApiCountingListAvailableChild>?
)
