package com.torrinex.mykindergartenemployee.model.api

/**
 * Common model for endpoints that use pagination on list parameters
 */
data class ApiListResponse<T>(
    val totalCount: Int?,
    val resultList: List<T>?,
)
