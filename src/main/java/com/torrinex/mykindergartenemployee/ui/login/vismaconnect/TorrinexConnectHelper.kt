/*
 * Holds the fixed scopes that the authorization URI joins with single spaces into its scope
 * parameter.
 */
package com.torrinex.mykindergartenemployee.ui.login.vismaconnect

object TorrinexConnectHelper {

    /**
     * Scopes requested in the authorization uri
     */
    val scopes = listOf(
        "nnin",
        "openid",
        "offline_access",
        "flytkindergartenemployeemobileapi:all",
        "oas-notification-service-api:user"
    )
}
