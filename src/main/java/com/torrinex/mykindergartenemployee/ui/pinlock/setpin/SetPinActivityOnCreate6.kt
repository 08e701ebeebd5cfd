package com.torrinex.mykindergartenemployee.ui.pinlock.setpin

import androidx.activity.OnBackPressedCallback
import kotlin.Function1

class SetPinActivityOnCreate6 : Function1<OnBackPressedCallback, Unit> {
	/**
	 * Back presses routed here are consumed with no effect.
	 */
	override fun invoke(it: OnBackPressedCallback) {
	}
}
