/*
 * Request body toggling notifications for one unit; id may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiUpdateNotificationSettingsRequestBody(
    val id: String?,
    val unitId: String,
    val active: Boolean
)
