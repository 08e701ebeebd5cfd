/*
 * Nullable response grouping receivers into units, activity groups and a flat children list, each
 * list defaulting to null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiDiaryPostReceiversResponse (
        var units: List<ApiGroupWithChildren>? = null,
        var activityGroups: List<ApiGroupWithChildren>? = null,
        var children: List<ApiDiaryPostReceiverChild>? = null
)
