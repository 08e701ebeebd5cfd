/*
 * Request body for registering a device for push notifications, where callers supply only the
 * device id.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiRegisterDeviceForPushNotificationsRequestBody private constructor(
    private val applicationName: String,
    private val applicationVersion: String,
    private val deviceSystemType: Int,
    val deviceId: String
) {
    /**
     * Fixes the application name, version and system type to constants; because the primary
     * constructor is private, other code builds this only from a device id.
     */
    constructor(deviceId: String) : this(
        applicationName = "com.example.mykindergarten.employee.data",
        applicationVersion = "1.3.22",
        deviceSystemType = 0,
        deviceId = deviceId
    )
}
