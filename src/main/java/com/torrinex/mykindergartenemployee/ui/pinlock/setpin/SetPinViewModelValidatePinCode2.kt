package com.torrinex.mykindergartenemployee.ui.pinlock.setpin

import kotlin.Function0

class SetPinViewModelValidatePinCode2(private val model: SetPinViewModel) : Function0<Unit> {
	override fun invoke() {
		model.apply {
			isProcessing = false
			pinField.i("")
			// Also clears firstPin, so the next entry starts over.
			firstPin = ""
		}
	}
}
