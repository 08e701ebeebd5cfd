/*
 * Medication record for a child, with every field nullable.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiMedication(
    val id: String?,
    val childId: String?,
    val medicineName: String?,
    val information: String?
)
