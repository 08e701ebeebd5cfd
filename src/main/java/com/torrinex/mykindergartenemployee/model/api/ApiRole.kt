/*
 * API shape of a job role held at one organization; every field is nullable.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiRole(
    val id: String?,
    val jobTitle: String?,
    val organizationId: String?,
    val organizationName: String?,
)
