/*
 * API shape of a child–guardian relation; every field may be null until checked for completeness.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiRelation(
    val id: String?,
    val type: Int?,
    val description: String?,
    val guardian: ApiGuardian?,
    val parentalResponsibility: Boolean?,
    val receivesInformation: Boolean?,
    val hasPickupPermission: Boolean?,
)
