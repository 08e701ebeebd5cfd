/*
 * Consent record with its type, status and who last changed it and when; every field may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiChildConsentFullInfo(
    val consentId: String?,
    val type: Int?,
    val status: Int?,
    val title: String?,
    val description: String?,
    val modifiedBy: ApiFullName?,
    val lastModifiedDate: String?
)
