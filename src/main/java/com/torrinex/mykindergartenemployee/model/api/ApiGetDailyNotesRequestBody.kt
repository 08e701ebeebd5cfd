/*
 * Immutable query: optional search phrase and group ids, active flag, sort rules and paging.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetDailyNotesRequestBody(
    val searchPhrase: String?,
    val groupIds: List<String>?,
    val isActive: Boolean,
    val sort: List<ApiSort>,
    val paging: ApiPaging
)
