/*
 * Callback contract for reacting to taps on a contact's phone number or email address.
 */
package com.torrinex.mykindergartenemployee.ui.child.contactpersons

interface ContactPersonsActionsListener {
    fun onPhoneClick(phoneNumber: String)
    fun onEmailClick(emailAddress: String)
}
