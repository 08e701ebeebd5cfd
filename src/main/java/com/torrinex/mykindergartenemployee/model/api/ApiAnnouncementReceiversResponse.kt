/*
 * API receiver response: units, activity groups and children, each list possibly null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAnnouncementReceiversResponse(
    val units: List<ApiGroupWithChildren>?,
    val activityGroups: List<ApiGroupWithChildren>?,
    val children: List<ApiAnnouncementReceiverChild>?,
)
