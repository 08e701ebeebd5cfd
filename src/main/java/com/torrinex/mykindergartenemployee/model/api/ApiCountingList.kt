/*
 * Nullable counting list summary: counted versus total children, plus creation date.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCountingList(
    val id: String?,
    val countedChildren: Int?,
    val totalChildrenCount: Int?,
    val createdDate: String?
)
