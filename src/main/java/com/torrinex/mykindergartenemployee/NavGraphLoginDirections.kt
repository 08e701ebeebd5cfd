/*
 * Defines the one action that returns to the login screen. It carries an optional code and nonce
 * plus a required LoginFragment.Mode, all written into a new Bundle each time the arguments are
 * read.
 */
package com.torrinex.mykindergartenemployee

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.ui.login.login.LoginFragment
import java.io.Serializable

class NavGraphLoginDirections private constructor() {
  class ActionBackToLogin(
    public val code: String?,
    public val nonce: String?,
    public val mode: LoginFragment.Mode
  ) : NavDirections {
    override val actionId: Int = R.id.action_back_to_login

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("code", this.code)
      result.putString("nonce", this.nonce)
      // Stored as Parcelable if the type allows it, otherwise as Serializable
      if (Parcelable::class.java.isAssignableFrom(LoginFragment.Mode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoginFragment.Mode::class.java)) {
        // A Kotlin enum class reaches this branch, since java.lang.Enum implements Serializable.
        result.putSerializable("mode", this.mode as Serializable)
      }
      return result
    }

    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || other !is ActionBackToLogin) return false
      return this.code == other.code
          && this.nonce == other.nonce
          && this.mode == other.mode
    }

    /**
     * A null code or nonce contributes 0. With both null, the result reduces to 31 * (31 * 0 + 0)
     * + mode.hashCode(), which is mode.hashCode().
     */
    public override fun hashCode(): kotlin.Int {
      var result = code?.hashCode() ?: 0
      result = 31 * result + (nonce?.hashCode() ?: 0)
      result = 31 * result + mode.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        "ActionBackToLogin(code=$code, nonce=$nonce, mode=$mode)"
  }

  companion object {
    /**
     * The factory takes no arguments and always sends null code and nonce with Mode.INITIAL.
     * Callers that need a code, nonce or other mode must construct ActionBackToLogin directly.
     */
    public fun actionBackToLogin(): NavDirections = ActionBackToLogin(null, null,
        LoginFragment.Mode.INITIAL)
  }
}
