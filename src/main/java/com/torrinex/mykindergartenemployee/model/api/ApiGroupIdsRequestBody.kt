package com.torrinex.mykindergartenemployee.model.api

/**
 * Used for serializing request with a single array of groupIds in body.
 */
data class ApiGroupIdsRequestBody(val groupIds: List<String>?)
