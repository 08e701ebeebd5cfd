package com.torrinex.mykindergartenemployee.model.api

/**
 * Request body sent when the client requests a list of diary posts.
 *
 * @param searchPhrase  Search phrase.
 * @param groupIds      Ids of the groups to filter by, or null.
 * @param isPublished   Whether the posts are published.
 * @param paging        Paging info.
 */
data class ApiGetDiaryPostsRequestBody(
        val searchPhrase: String,
        val groupIds: List<String>?,
        val isPublished: Boolean,
        val paging: ApiPaging?
)
