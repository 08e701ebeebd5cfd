/*
 * Callback that reports which consent was picked from the list.
 */
package com.torrinex.mykindergartenemployee.ui.more.consents

import com.torrinex.mykindergartenemployee.model.domain.Consent

interface ConsentListener {
    fun onConsentSelected(consent: Consent)
}
