/*
 * Full counting-list details as received: id, units, children, creation date and creator, all
 * nullable.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCountingListFullInfo(
    val id: String?,
    val units: List<ApiGroupWithChildren>?,
    val children: List<ApiCountingListChild>?,
    val createdDate: String?,
    val createdBy: ApiFullName?
)
