/*
 * Callbacks for taps on a general practitioner's phone number or address.
 */
package com.torrinex.mykindergartenemployee.ui.child.health

interface GeneralPractitionerActionListener {
    fun onPhoneClick(phone: String)
    fun onAddressClick(address: String)
}
