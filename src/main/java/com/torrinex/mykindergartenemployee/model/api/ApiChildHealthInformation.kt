/*
 * Groups a child's health lists and a hide flag; each list may be null as well as empty, so
 * callers check both.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiChildHealthInformation(
    val allergies: List<ApiAllergy>?,
    val foodReservations: List<ApiFoodReservation>?,
    val medications: List<ApiMedication>?,
    val generalPractitioners: List<ApiGeneralPractitioner>?,
    val healthConditions: List<ApiHealthCondition>?,
    val hideHealthConditions: Boolean?
)
