/*
 * Restarts the app through the fragment's activity, and does nothing when the fragment is no
 * longer attached.
 */
package com.torrinex.mykindergartenemployee.ui.login.login

import com.torrinex.mykindergartenemployee.extensions.restartApp

internal class EnvSelectionRestartAction(private val fragment: LoginFragment) : (() -> Unit) {

    override fun invoke() {
        fragment.activity?.restartApp()
    }
}
