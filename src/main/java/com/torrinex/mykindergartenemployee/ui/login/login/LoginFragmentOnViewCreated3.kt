package com.torrinex.mykindergartenemployee.ui.login.login

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.shared.utils.UrlConstants

class LoginFragmentOnViewCreated3 (private val fragment: LoginFragment): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val loginVM = fragment.viewModel
        // Lists every UrlConstants.Env by name in declaration order, so the chosen index matches
        // values().
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle("Select environment")
            .setItems(UrlConstants.Env.values().map { it.name }.toTypedArray(),
                EnvSelectionListener(loginVM, fragment)
            )
            .show()
    }
}
