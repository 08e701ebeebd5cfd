/*
 * Builds the navigation action from the consent list to a consent's details, carrying the child
 * and consent ids.
 */
package com.torrinex.mykindergartenemployee.ui.child.consent

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class ChildConsentsFragmentDirections private constructor() {
  private data class ActionOpenConsentDetails(
    val childId: String,
    val consentId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_open_consent_details

    /**
     * A new Bundle is built on each read; the "child_id" key matches the one
     * ChildConsentsFragmentArgs reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("child_id", this.childId)
      result.putString("consent_id", this.consentId)
      return result
    }
  }

  companion object {
    fun actionOpenConsentDetails(childId: String, consentId: String): NavDirections =
        ActionOpenConsentDetails(childId, consentId)
  }
}
