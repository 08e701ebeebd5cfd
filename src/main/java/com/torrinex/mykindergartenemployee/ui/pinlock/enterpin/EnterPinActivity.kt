/*
 * Runs a PIN lock screen whose decision logic lives in the observer of the view model's
 * enteredPin. Once six characters are entered and input isn't blocked, the PIN is compared with
 * the signed-in user's pinCode. A match resets attempts, records unlock times and fires
 * unlockEvent, which closes the screen with a fade. A mismatch blocks input, counts the attempt,
 * sets errorMessage and clears the PIN after 150 ms. The fifth wrong attempt fires lockoutEvent,
 * which passes the user to selectUser, whose selectUserEvent restarts at SelectUserFlowActivity.
 * Back presses do nothing.
 */
package com.torrinex.mykindergartenemployee.ui.pinlock.enterpin

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.ActivityEnterPinBinding
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserFlowActivity
import com.torrinex.mykindergartenemployee.view.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class EnterPinActivity : BaseActivity<ActivityEnterPinBinding>() {

    override val screenName = "Enter Pin"

    @LayoutRes
    override val layoutId: Int = R.layout.activity_enter_pin

    /**
     * Koin builds the view model with this activity passed as a definition parameter.
     */
    override val viewModel: EnterPinViewModel by viewModel { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        viewModel.unlockEvent.observe(this, EventObserver {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        })

        viewModel.selectUserEvent.observe(this, EventObserver {
            analytics.logEvent("open_select_user", Bundle().apply {
                putString("screen", screenName)
            })
            Intent(this, SelectUserFlowActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK discards the existing task, so the selection
                // screen becomes its only activity.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
                finish()
            }
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        })

        viewModel.lockoutEvent.observe(this, EventObserver {
            // With no stored user the lockout leaves the screen as it is.
            viewModel.authDelegate.userInfo.let {
                if (it != null) {
                    viewModel.selectUser(it)
                }
            }
        })

        viewModel.enteredPin.observe(this) {
            with(viewModel) {
                // Checks run only at exactly six characters, and inputBlocked skips them while a
                // wrong PIN waits to be cleared.
                if (!inputBlocked && it.isNotEmpty() && it.length == 6) {
                    if (it == authDelegate.userInfo?.user?.pinCode) {
                        Timber.e("Enter Pin: Success")
                        attemptCount = 0
                        setLastUnlockTime(System.currentTimeMillis())
                        lastActiveTime = System.currentTimeMillis()
                        unlockEvent.value = Event(Unit)
                    } else {
                        Timber.e("Enter Pin: Wrong")

                        inputBlocked = true
                        // For example, a third wrong PIN makes attemptCount 3 and formats the
                        // message with 5 - 3 = 2, and a fifth formats it with 0 and fires lockout.
                        attemptCount++
                        when (attemptCount) {
                            in 1..2 -> errorMessage.value = resourceProvider.getString(R.string.last_attempt)
                            in 3..5 -> errorMessage.value = resourceProvider.getFormattedString(5 - attemptCount)
                        }
                        if (attemptCount == 5) {
                            Timber.e("Enter Pin: Failure")
                            lockoutEvent.value = Event(Unit)
                        }
                        // Clear the input after a short delay
                        runDelayedMillis(150) {
                            // The posted empty PIN re-enters this observer but fails the length
                            // check.
                            inputBlocked = false
                            enteredPin.postValue("")
                        }
                    }
                }
            }
        }

        overrideOnBackPress { /* do nothing */ }
    }
}
