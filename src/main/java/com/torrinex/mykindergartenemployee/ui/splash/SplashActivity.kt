/*
 * A launch screen with no layout that decides where the app starts. On create it stops early
 * unless it is the root of its task, and otherwise registers every configured notification
 * channel. On a device that RootBeer does not report as rooted, it then waits for the destination
 * emitted by SplashViewModel. Each destination starts its flow activity with CLEAR_TOP and
 * SINGLE_TOP after a 1000 ms delay, then finishes this activity with a fade. On a rooted device it
 * only shows an error dialog and never navigates.
 */
package com.torrinex.mykindergartenemployee.ui.splash

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.scottyab.rootbeer.RootBeer
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.observeOnce
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.notifications.ChannelConfigurationsProvider
import com.torrinex.mykindergartenemployee.ui.announcements.create.DialogClickHandler
import com.torrinex.mykindergartenemployee.ui.login.LoginFlowActivity
import com.torrinex.mykindergartenemployee.ui.main.MainFlowActivity
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinActivity
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserFlowActivity
import com.torrinex.mykindergartenemployee.view.BaseActivity
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SplashActivity : BaseActivity<ViewDataBinding>() {

    private val splashViewModel: SplashViewModel by viewModel()
    override val viewModel: BaseViewModel
        get() = splashViewModel
    override val screenName: String = "Splash"
    override val layoutId: Int? = null

    companion object {
        const val initialCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootBeer = RootBeer(this)

        // When this activity is not the root of its task, it finishes at once and skips both
        // channel setup and navigation.
        if (!isTaskRoot) {
            finish()
            return
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Register notification channels
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Each channel is created in its own try block, so a failure is logged and the remaining
        // channels are still registered.
        ChannelConfigurationsProvider.channelDescriptions.forEach {
            try {
                notificationManager.createNotificationChannel(it.channel)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        if (!rootBeer.isRooted) {
            // Register observer of the splash destination and then delay change of activity with runDelayedMillis
            // After 1 sec run switch of activity
            splashViewModel._splashDestinationAction.observeOnce(this, EventObserver { destination ->
                when (destination) {
                    SplashDestination.MAIN_FLOW -> {
                        // If more than 15 000 ms have passed since the last recorded activity, the
                        // PIN screen is requested. For example, last active at 100 000 and now at
                        // 116 000 gives 115 000 < 116 000. The main flow is started either way.
                        if (splashViewModel.authDelegate.lastActiveTime + (1000 * 15) < System.currentTimeMillis()) {
                            splashViewModel.openPinScreen(SetPinActivity.Mode.UNDEFINED)
                        }
                        val intent = Intent(this@SplashActivity, MainFlowActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        // finish runs in the same delayed block right after startActivity. The
                        // overridePendingTransition call that follows replaces the default
                        // animation of that switch with a fade.
                        runDelayedMillis(1000) {
                            startActivity(intent)
                            finish()
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        }
                    }
                    SplashDestination.SELECT_USER -> {
                        val intent = Intent(this@SplashActivity, SelectUserFlowActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        runDelayedMillis(1000) {
                            startActivity(intent)
                            finish()
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        }
                    }
                    SplashDestination.LOGIN -> {
                        val intent = Intent(this@SplashActivity, LoginFlowActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        runDelayedMillis(1000) {
                            startActivity(intent)
                            finish()
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        }
                    }
                }
            }) // In each case, we finish this transition activity
        } else {
            // No destination observer is registered on this path, so the app stays on this screen
            // with the dialog.
            Timber.e("alert: ROOTED")
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.common_error)
                .setMessage(R.string.error_root)
                .setPositiveButton(R.string.dialog_button_ok, DialogClickHandler(15, this))
                .show()
        }
    }
}
