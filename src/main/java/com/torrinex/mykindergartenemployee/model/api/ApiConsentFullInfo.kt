/*
 * Full consent details checked by validateFullInfo; either children list may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiConsentFullInfo(
    val id: String?,
    val title: String?,
    val description: String?,
    val approvedChildren: List<ApiConsentChild>?,
    val declinedChildren: List<ApiConsentChild>?
)
