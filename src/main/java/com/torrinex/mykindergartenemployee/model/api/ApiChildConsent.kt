/*
 * One consent entry for a child; status is a bare integer code and every field may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiChildConsent(
    val consentId: String?,
    val status: Int?,
    val title: String?,
    val description: String?
)
