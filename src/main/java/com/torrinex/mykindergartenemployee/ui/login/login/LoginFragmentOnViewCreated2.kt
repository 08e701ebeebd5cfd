package com.torrinex.mykindergartenemployee.ui.login.login

import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.extensions.navigateSafely

class LoginFragmentOnViewCreated2(private val fragment: LoginFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
            // Opens service status with embedded set to false, the same as its default.
            val status = LoginFragmentDirections.actionOpenServiceStatus(false)
            fragment.findNavController().navigateSafely(status)
        }

    }
