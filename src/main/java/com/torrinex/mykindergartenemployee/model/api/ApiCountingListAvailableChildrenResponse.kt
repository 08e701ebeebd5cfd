package com.torrinex.mykindergartenemployee.model.api

/**
 * Every list may be null; toCountingListAvailableList turns a null list into an empty one.
 */
data class ApiCountingListAvailableChildrenResponse(
    var units: List<ApiGroupWithChildren>?,
    var activityGroups: List<ApiGroupWithChildren>?,
    var children: List<ApiCountingListAvailableChild>?
)
