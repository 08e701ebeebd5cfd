/*
 * Carries one child's attendance fields, each nullable and defaulting to null, so an absent value
 * arrives as null.
 */
package com.torrinex.mykindergartenemployee.model.api

/**
 * absenceId is private, so it has no getter outside this class, yet it still counts in equals,
 * hashCode, copy and toString.
 */
data class ApiAttendanceChild(
    val childId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val profilePictureUrl: String? = null,
    val groupId: String? = null,
    val attendanceId: String? = null,
    private val absenceId: String? = null,
    val status: Int? = null,
    val hasAllergy: Boolean? = null,
    val hasFoodReservation: Boolean? = null,
    val hasMedications: Boolean? = null,
    val hasHealthConditions: Boolean? = null,
    val hasBirthdayToday: Boolean? = null,
    val shouldAttend: Boolean? = null
)
