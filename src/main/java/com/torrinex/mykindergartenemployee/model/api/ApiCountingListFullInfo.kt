package com.torrinex.mykindergartenemployee.model.api

/**
 * Every field is nullable, so callers must handle a missing id, lists or creator.
 */
data class ApiCountingListFullInfo(
    var id: String?,
    var units: List<ApiGroupWithChildren>?,
    var children: List<ApiCountingListChild>?,
    var createdDate: String?,
    var createdBy: ApiFullName?
)
