/*
 * Groups a child's health lists with a flag saying whether health conditions should be hidden.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class ChildHealthInformation(
	val allergies: List<Allergy>,
	val foodReservations: List<FoodReservation>,
	val medications: List<Medication>,
	val generalPractitioners: List<GeneralPractitioner>,
	val healthConditions: List<HealthCondition>,
	val hideHealthConditions: Boolean
)
