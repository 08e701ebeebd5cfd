/*
 * Builds the navigation actions that leave the login screen. One goes to kindergarten selection
 * and carries the token and session. The other goes to service status and carries an embedded
 * flag. Each action pairs a fixed action id with a new Bundle, which is built every time arguments
 * is read.
 */
package com.torrinex.mykindergartenemployee.ui.login.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token
import java.io.Serializable

public class LoginFragmentDirections private constructor() {
  public companion object {
    public fun actionOpenSelectKindergarten(token: Token, session: Session): NavDirections =
        ActionOpenSelectKindergarten(token, session)

    /**
     * With no argument, embedded is false, so actionOpenServiceStatus() gives a bundle holding
     * "embedded" = false.
     */
    public fun actionOpenServiceStatus(embedded: Boolean = false): NavDirections =
        ActionOpenServiceStatus(embedded)
  }

  private data class ActionOpenSelectKindergarten(
    public val token: Token,
    public val session: Session
  ) : NavDirections {
    /**
     * Names the navigation graph action that this direction triggers.
     */
    public override val actionId: Int = R.id.action_open_select_kindergarten


    /**
     * The casts below are guarded at runtime by isAssignableFrom, which the compiler cannot see,
     * so the warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // Each value is put as Parcelable when its type implements that interface, as Serializable
      // otherwise, and throws when it is neither. A type that implements both is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Token::class.java)) {
        result.putParcelable("token", this.token as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Token::class.java)) {
        result.putSerializable("token", this.token as Serializable)
      } else {
        throw UnsupportedOperationException(Token::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Session::class.java)) {
        result.putParcelable("session", this.session as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Session::class.java)) {
        result.putSerializable("session", this.session as Serializable)
      } else {
        throw UnsupportedOperationException(Session::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionOpenServiceStatus(
    public val embedded: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_open_service_status


    public override val arguments: Bundle get() {
      val result = Bundle()
      // The flag is always written, so the receiver finds the key even when it is false.
      result.putBoolean("embedded", this.embedded)
      return result
    }
  }
}
