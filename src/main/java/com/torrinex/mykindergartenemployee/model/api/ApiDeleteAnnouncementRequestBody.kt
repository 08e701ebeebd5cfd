/*
 * Immutable body holding a version string and a flag for notifying receivers.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiDeleteAnnouncementRequestBody (
    val version: String,
    val notifyReceivers: Boolean
)
