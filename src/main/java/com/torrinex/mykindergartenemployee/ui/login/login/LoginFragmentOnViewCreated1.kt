package com.torrinex.mykindergartenemployee.ui.login.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.extensions.navigateSafely

class LoginFragmentOnViewCreated1(private val fragment: LoginFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // A raw resource id, so it must match this build's navigation graph.
        val direction = ActionOnlyNavDirections(2131361945)
        fragment.findNavController().navigateSafely(direction)
    }

}
