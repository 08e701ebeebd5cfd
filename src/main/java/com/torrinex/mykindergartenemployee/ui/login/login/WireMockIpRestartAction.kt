/*
 * Restarts the app through the fragment's activity, and skips the restart when the fragment has
 * detached.
 */
package com.torrinex.mykindergartenemployee.ui.login.login

import com.torrinex.mykindergartenemployee.extensions.restartApp

internal class WireMockIpRestartAction(private val fragment: LoginFragment) : (() -> Unit) {

    override fun invoke() {
        fragment.activity?.restartApp()
    }
}
