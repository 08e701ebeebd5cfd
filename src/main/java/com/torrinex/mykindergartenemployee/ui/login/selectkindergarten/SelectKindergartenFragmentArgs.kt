/*
 * Rebuilds the two required navigation arguments, a Token and a Session, from a Bundle and fails
 * fast when either cannot be used. fromBundle first sets the class loader, then reads "token"
 * before "session". Each key passes through the same three checks: the key is present, the
 * declared type can be stored in a Bundle, and the stored value is not null. If both keys are
 * missing, the error therefore names token.
 */
package com.torrinex.mykindergartenemployee.ui.login.selectkindergarten

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class SelectKindergartenFragmentArgs(
  val token: Token,
  val session: Session
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectKindergartenFragmentArgs {
      // Bundle needs this class loader to unparcel the custom Token and Session classes; with the
      // default loader, reading them could fail with ClassNotFoundException.
      bundle.setClassLoader(SelectKindergartenFragmentArgs::class.java.classLoader)
      val __token : Token?
      if (bundle.containsKey("token")) {
        // This tests the declared class, not the stored value, so every bundle takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(Token::class.java) ||
            Serializable::class.java.isAssignableFrom(Token::class.java)) {
          // A stored value of some other type throws ClassCastException here, before the null
          // check runs.
          __token = bundle.get("token") as Token?
        } else {
          throw UnsupportedOperationException(Token::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two cases give different messages.
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val __session : Session?
      if (bundle.containsKey("session")) {
        if (Parcelable::class.java.isAssignableFrom(Session::class.java) ||
            Serializable::class.java.isAssignableFrom(Session::class.java)) {
          __session = bundle.get("session") as Session?
        } else {
          throw UnsupportedOperationException(Session::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__session == null) {
          throw IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line guarantees that both values are non-null.
      return SelectKindergartenFragmentArgs(__token, __session)
    }
  }
}
