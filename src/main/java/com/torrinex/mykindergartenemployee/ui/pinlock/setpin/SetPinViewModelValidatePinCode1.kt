package com.torrinex.mykindergartenemployee.ui.pinlock.setpin

import kotlin.Function0

class SetPinViewModelValidatePinCode1(private val model: SetPinViewModel) : Function0<Unit> {
	override fun invoke() {
		model.apply {
			// Re-enables input and clears the field; firstPin is kept for confirmation.
			isProcessing = false
			pinField.i("")
		}
	}
}
