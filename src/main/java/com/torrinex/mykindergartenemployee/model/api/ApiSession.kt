/*
 * API shape of a person's session: identity, customer and organization details, municipality
 * links, roles and unit accesses, each possibly null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiSession(
    val personId: String?,
    val languageCode: String?,
    val firstName: String?,
    val lastName: String?,
    val customerId: String?,
    val organizationId: String?,
    val customerName: String?,
    val customerOrganizationNumber: String?,
    val organizationName: String?,
    val organizationNumber: String?,
    val municipalityPrivacyUrl: String?,
    val municipalityAccessibilityUrl: String?,
    val personCreatedDate: String?,
    val roleId: String?,
    val roles: List<ApiRole>?,
    val unitAccesses: List<ApiUnitAccess>?,
)
