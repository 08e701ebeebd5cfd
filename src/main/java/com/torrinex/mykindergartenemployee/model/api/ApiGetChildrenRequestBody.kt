/*
 * Immutable filter: optional search phrase and group ids, plus a required attended-only flag.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetChildrenRequestBody(
    val searchPhrase: String?,
    val groupIds: List<String>?,
    val onlyAttended: Boolean
)
