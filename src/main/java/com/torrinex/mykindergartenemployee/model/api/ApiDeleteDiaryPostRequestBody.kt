/*
 * Immutable body holding an id, version and a send-notifications flag.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiDeleteDiaryPostRequestBody (
    val id: String,
    val version: String,
    val sendNotifications: Boolean
)
