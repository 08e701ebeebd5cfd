/*
 * Request body that wraps a single non-null ApiPaging value.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiPaginationRequestBody(
    val paging: ApiPaging
)
