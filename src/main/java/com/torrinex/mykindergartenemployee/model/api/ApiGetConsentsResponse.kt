/*
 * Mutable holder of a consent list that defaults to null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetConsentsResponse(
    var consents: List<ApiConsent>? = null
)
