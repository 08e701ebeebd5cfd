/*
 * Request body for announcements, with optional group ids, a required search phrase, and sorting
 * and paging.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetAnnouncementsRequestBody(
        val groupIds: List<String>?,
        val searchPhrase: String,
        val sort: List<ApiSort>,
        val paging: ApiPaging
)
