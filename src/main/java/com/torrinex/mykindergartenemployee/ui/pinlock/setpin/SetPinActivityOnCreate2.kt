package com.torrinex.mykindergartenemployee.ui.pinlock.setpin

import android.content.Intent
import com.torrinex.mykindergartenemployee.ui.onboarding.OnboardingActivity
import kotlin.Function1

class SetPinActivityOnCreate2(val activity: SetPinActivity):Function1<Unit, Unit> {
	override operator fun invoke(unit: Unit) {
		// finish() comes first; the fade below applies to closing this screen even when nothing
		// new starts.
		activity.finish()
		// Only LOGIN mode continues to onboarding; other modes just close.
		if (activity.viewModel.mode == SetPinActivity.Mode.LOGIN) {
			activity.startActivity(
				Intent(activity, OnboardingActivity::class.java)
			)
			activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
		}
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}
}
