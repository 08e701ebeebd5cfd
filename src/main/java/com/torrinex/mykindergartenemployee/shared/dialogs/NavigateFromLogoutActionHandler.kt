/*
 * Handles the event that follows logout: it dismisses the dialog and then chooses where to
 * navigate, based on the app's current activity.
 */
package com.torrinex.mykindergartenemployee.shared.dialogs

import android.content.Intent

import androidx.navigation.fragment.findNavController

import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.NavGraphLoginDirections
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.ui.login.LoginFlowActivity
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserFlowActivity

internal class NavigateFromLogoutActionHandler(
        private val fragment: AuthProgressDialogFragment
) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        fragment.dismiss()
        val currentActivity = EmployeeApp.instance.currentActivity?.get()
        // In LoginFlowActivity it navigates back to login inside the nav graph. Any other
        // activity, and also no activity at all, is replaced by SelectUserFlowActivity with a
        // fade. If SelectUserFlowActivity is already current, the dismissal is the only effect.
        when(currentActivity) {
            is LoginFlowActivity -> {
                val action = NavGraphLoginDirections.actionBackToLogin()

                fragment.findNavController().navigateSafely(action)
            }
            !is SelectUserFlowActivity -> {
                fragment.startActivity(Intent(fragment.activity, SelectUserFlowActivity::class.java))
                fragment.activity?.finish()
                fragment.activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
