/*
 * Detailed child record that combines full person data, group, placement, attendance, health flags
 * and relations.
 */
package com.torrinex.mykindergartenemployee.model.api

/**
 * The has-flags are nullable Booleans, so null is a third state apart from false.
 */
data class ApiChildFullInfo(
    val id: String?,
    val person: ApiPersonFullInfo?,
    val profilePictureUrl: String?,
    val unit: ApiGroup?,
    val placementSize: Int?,
    val attendanceDays: ApiAttendanceDays?,
    val isOddWeek: Boolean?,
    val hasAllergies: Boolean?,
    val hasFoodReservations: Boolean?,
    val hasMedications: Boolean?,
    val hasHealthConditions: Boolean?,
    val livingWith: Int?,
    val relations: List<ApiRelation>?
)
