/*
 * Request body that asks for one child's absences with sorting and paging.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetAbsencesRequestBody(
        val childId: String,
        val sort: List<ApiSort>,
        val paging: ApiPaging
)
