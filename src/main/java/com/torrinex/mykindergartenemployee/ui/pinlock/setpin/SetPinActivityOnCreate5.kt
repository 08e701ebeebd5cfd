package com.torrinex.mykindergartenemployee.ui.pinlock.setpin

import androidx.paging.c
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserPinUseCase
import kotlin.Function1
import timber.log.Timber

class SetPinActivityOnCreate5(private val activity: SetPinActivity) : Function1<String, Unit> {
	override fun invoke(pin: String) {
		val viewModel = activity.viewModel
		// Input is ignored while a step change is running or the field is empty.
		if (viewModel.isProcessing || pin.isEmpty()) return
		if (viewModel.step == SetPinViewModel.Step.SET) {
			// Shorter entries are partial input; nothing happens until exactly six characters are
			// entered.
			if (pin.length == 6) {
				viewModel.apply {
					isProcessing = true
					step = SetPinViewModel.Step.CONFIRM
					firstPin = pin
					message.l(2132017923)
					// isProcessing blocks input for 150 ms, then the field clears for the
					// confirmation entry.
					runDelayedMillis(150) {
						isProcessing = false
						pinField.i("")
					}
				}
			}
		} else {
			if (pin.length == 6) {
				if (pin == viewModel.firstPin) {
					Timber.e("Set Pin: Success")

					viewModel.saveUserPinUseCase.invoke(
						SaveUserPinUseCase.Params(
							pin
						)
					)

					viewModel.resending(0)
					viewModel.baseStart()
					viewModel.finishSetPin()
					c.t(Unit, viewModel.successEvent)
				} else {
					Timber.e("Set Pin: No match")
					viewModel.apply {
						isProcessing = true
						step = SetPinViewModel.Step.SET
						message.l(2132017924)
						runDelayedMillis(150) {
							isProcessing = false
							pinField.i("")
							firstPin = ""
						}
					}
					c.t(Unit, viewModel.errorEvent)
				}
			}
		}
	}
}
