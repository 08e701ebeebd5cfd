package com.torrinex.mykindergartenemployee.ui.pinlock.setpin

import android.content.Intent
import android.os.Bundle
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserFlowActivity
import kotlin.Function1

class SetPinActivityOnCreate3(val activity: SetPinActivity): Function1<Unit, Unit> {
	override operator fun invoke(unit: Unit) {
		activity.analytics.logEvent("open_select_user", Bundle().apply {
			putString("screen",	"Set Pin")
		})
		val intent = Intent(activity, SelectUserFlowActivity::class.java)
		// Together these flags open the flow in a fresh task and clear the old back stack, so Back
		// cannot return here.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		activity.startActivity(intent)
		activity.finish()
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}
}
