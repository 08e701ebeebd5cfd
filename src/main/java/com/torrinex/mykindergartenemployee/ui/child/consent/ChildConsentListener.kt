/*
 * Callback by which the consent list reports which consent was tapped.
 */
package com.torrinex.mykindergartenemployee.ui.child.consent

import com.torrinex.mykindergartenemployee.model.domain.ChildConsent

interface ChildConsentListener {
    fun onConsentSelected(consent: ChildConsent)
}
