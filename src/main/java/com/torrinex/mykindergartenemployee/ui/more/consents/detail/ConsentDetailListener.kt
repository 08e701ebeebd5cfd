/*
 * Callback through which a view reports that a ConsentStatusGroup was selected; the implementer
 * decides how to respond.
 */
package com.torrinex.mykindergartenemployee.ui.more.consents.detail

import com.torrinex.mykindergartenemployee.ui.more.consents.model.ConsentStatusGroup

interface ConsentDetailListener {
    fun onConsentStatusGroupSelected(consentStatusGroup: ConsentStatusGroup)
}
