/*
 * Reports whether the user chose to send or not.
 */
package com.torrinex.mykindergartenemployee.ui.shared.listeners

interface SendNotificationBottomSheetListener {
    fun onSendConfirmed(shouldSend: Boolean)
}
