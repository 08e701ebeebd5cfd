/*
 * Consent summary whose nullable fields are checked by validateConsent.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiConsent(
    val id: String?,
    val title: String?,
    val approvedCount: Int?,
    val declinedCount: Int?
)
