/*
 * Declares the authorization URI and the code verifier behind its challenge.
 */
package com.torrinex.mykindergartenemployee.ui.login.vismaconnect

import android.net.Uri

interface TorrinexConnectManager {
    val authorizationUri: Uri
    val codeVerifier: String
}
