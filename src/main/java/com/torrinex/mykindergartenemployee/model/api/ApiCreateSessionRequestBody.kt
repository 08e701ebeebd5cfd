/*
 * Bundles client context, language code, organization id and device id strings.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCreateSessionRequestBody(
    val torrinexConnectClientContext: String,
    val languageCode: String,
    val organizationId: String,
    val deviceId: String
)
