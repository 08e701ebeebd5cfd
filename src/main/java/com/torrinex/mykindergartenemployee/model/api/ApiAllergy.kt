/*
 * A child's allergy entry from the API, all fields nullable.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAllergy(
    val id: String?,
    val childId: String?,
    val allergy: Int?,
    val severity: Int?,
    val information: String?
)
