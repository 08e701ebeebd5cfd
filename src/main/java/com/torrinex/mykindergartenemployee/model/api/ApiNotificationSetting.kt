/*
 * Notification setting for a unit, with numeric type and active flag, all nullable.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiNotificationSetting(
    val id: String?,
    val type: Int?,
    val unitId: String?,
    val unitName: String?,
    val active: Boolean?
)
