package com.torrinex.mykindergartenemployee.ui.pinlock.setpin

import android.widget.Toast
import kotlin.Function1

class SetPinActivityOnCreate4(private val activity: SetPinActivity) : Function1<Unit, Unit> {
	override fun invoke(unit: Unit) {
		// Feedback only: shows a short toast and changes no view-model state.
		Toast.makeText(activity, 2132017928, Toast.LENGTH_SHORT).show()
	}
}
