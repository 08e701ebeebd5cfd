/*
 * Navigation directions from the consents list, where ActionOpenConsentDetail pairs the detail
 * action id with a bundle holding the consent id under consent_id.
 */
package com.torrinex.mykindergartenemployee.ui.more.consents

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class ConsentsFragmentDirections private constructor() {
  data class ActionOpenConsentDetail(
    val consentId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_open_consent_detail

    /**
     * Builds a fresh Bundle on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("consent_id", this.consentId)
        return result
      }
  }

  companion object {
    
  }
}
