/*
 * Holds the login screen's navigation arguments and rebuilds them from a Bundle. Code and nonce
 * are optional strings that stay null when their keys are absent. Mode falls back to AUTHORIZE.
 */
package com.torrinex.mykindergartenemployee.ui.login.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class LoginFragmentArgs(
  val code: String? = null,
  val nonce: String? = null,
  val mode: LoginFragment.Mode = LoginFragment.Mode.AUTHORIZE
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // The class loader is set first so that the mode value stored in the bundle can be read back
      // as its own type.
      bundle.classLoader = LoginFragmentArgs::class.java.classLoader
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
      } else {
        __code = null
      }
      val __nonce : String?
      if (bundle.containsKey("nonce")) {
        __nonce = bundle.getString("nonce")
      } else {
        __nonce = null
      }
      val __mode : LoginFragment.Mode?
      if (bundle.containsKey("mode")) {
        // Mode is read only when its type is Parcelable or Serializable. Otherwise an
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(LoginFragment.Mode::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginFragment.Mode::class.java)) {
          __mode = bundle.get("mode") as LoginFragment.Mode?
        } else {
          throw UnsupportedOperationException(LoginFragment.Mode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null throws rather than defaulting. Only a missing key yields
        // AUTHORIZE.
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __mode = LoginFragment.Mode.AUTHORIZE
      }
      return LoginFragmentArgs(__code, __nonce, __mode)
    }
  }
}
