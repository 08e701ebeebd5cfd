/*
 * Base class for activities that can send the user to a PIN screen. openPinScreen first passes -1
 * to the view model's setLastUnlockTime. It then opens SetPinActivity when the user has no stored
 * PIN, or EnterPinActivity when one exists, and both transitions fade.
 */
package com.torrinex.mykindergartenemployee.ui.pinlock

import android.content.Intent

import androidx.databinding.ViewDataBinding

import com.torrinex.mykindergartenemployee.ui.pinlock.enterpin.EnterPinActivity
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinActivity
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinActivity.Mode
import com.torrinex.mykindergartenemployee.view.BaseActivity

abstract class PinLockedActivity<B : ViewDataBinding> : BaseActivity<B>() {
    fun openPinScreen(mode: Mode? = null) {
        viewModel.setLastUnlockTime(-1L)
        val pinCode = viewModel.authDelegate.userInfo?.user?.pinCode
        // A null user info, null user, empty PIN or whitespace-only PIN all count as no PIN and
        // lead to SetPinActivity.
        if (pinCode.isNullOrBlank()) {
            // Falls back to UNDEFINED when no mode is given; the mode reaches SetPinActivity under
            // the "arg_mode" extra.
            val mode = mode ?: Mode.UNDEFINED
            val intent = Intent(this, SetPinActivity::class.java).apply {
                putExtra("arg_mode", mode)
            }
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            startActivity(Intent(this, EnterPinActivity::class.java))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
