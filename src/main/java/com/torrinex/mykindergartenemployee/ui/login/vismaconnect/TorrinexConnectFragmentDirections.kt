/*
 * Builds the navigation action from this screen back to login, carrying the authorization code,
 * nonce and login mode. They are packed into a Bundle under the keys "code", "nonce" and "mode".
 * The fragment uses the companion factory rather than the constructor.
 */
package com.torrinex.mykindergartenemployee.ui.login.vismaconnect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.login.login.LoginFragment
import java.io.Serializable

/**
 * Navigation directions from the Torrinex Connect screen back to login.
 */
class TorrinexConnectFragmentDirections private constructor() {
    /**
     * Holds the three values and rebuilds the arguments Bundle fresh each time it is read.
     */
    data class ActionBackToLoginAuthorize(
        val code: String?,
        val nonce: String?,
        val mode: LoginFragment.Mode = LoginFragment.Mode.AUTHORIZE
    ) : NavDirections {
        override val actionId: Int = R.id.action_back_to_login_authorize

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("code", this.code)
            result.putString("nonce", this.nonce)
            // The mode is stored as Parcelable when the type implements it, otherwise as
            // Serializable. If the type implements neither, the bundle has no mode entry.
            if (Parcelable::class.java.isAssignableFrom(LoginFragment.Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LoginFragment.Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }
    }

    companion object {
        /**
         * The mode defaults to AUTHORIZE when the caller leaves it out.
         */
        fun actionBackToLoginAuthorize(
            code: String?,
            nonce: String?,
            mode: LoginFragment.Mode = LoginFragment.Mode.AUTHORIZE
        ): NavDirections = ActionBackToLoginAuthorize(code, nonce,
            mode)
    }
}
