package com.torrinex.mykindergartenemployee.ui.login.login

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's navigation arguments and fails when none were set.
 */
public class LoginFragmentNavArgsProvider(private val fragment: Fragment) : Function0<Bundle> {
    /**
     * Throws rather than returning an empty bundle, so absent arguments fail at first access.
     */
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
