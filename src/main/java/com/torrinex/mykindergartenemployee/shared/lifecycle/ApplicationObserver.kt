/*
 * Tracks whether the app is in the foreground or background through lifecycle callbacks. On stop
 * it marks the app as backgrounded and queues a data refresh. Unless a pin screen is showing, it
 * also stamps the last active time. On the next start it runs any queued refresh, and it opens the
 * pin screen when more than 15 seconds have passed since that stamp and the current activity is
 * not the splash, user selection or a pin screen. It then checks for updates.
 */
package com.torrinex.mykindergartenemployee.shared.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.core.update.UpdateManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.ui.pinlock.enterpin.EnterPinActivity
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinActivity
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserFlowActivity
import com.torrinex.mykindergartenemployee.ui.splash.SplashActivity
import timber.log.Timber

class ApplicationObserver(
    private val updateManager: UpdateManager,
    private val authDelegate: AuthDelegate,
    private val dataNavigationDelegate: DataNavigationDelegate
) : DefaultLifecycleObserver {

    /**
     * Starts true, so the app counts as backgrounded until the first onStart.
     */
    var isInBackground = true
        private set
    private var resumeRefreshPending = false // is updating required at next onStart

    override fun onStart(owner: LifecycleOwner) {
        Timber.e("lifecycle: foreground")

        isInBackground = false

        // False on the very first start, so launch triggers no refresh; only a start that follows
        // a stop does.
        if (resumeRefreshPending) {
            resumeRefreshPending = false
            dataNavigationDelegate.doDataUpdate()
        }

        // 15 * 1000 ms is 15 seconds. For example, stopped at 100000 and started at 116000 gives
        // 115000 < 116000, so the pin screen opens.
        if (authDelegate.lastActiveTime + (15 * 1000) < System.currentTimeMillis()) {
            val activity = EmployeeApp.instance.currentActivity?.get()
            // A null activity matches none of these types, so it also leads to the pin screen.
            if (activity !is SplashActivity &&
                activity !is SelectUserFlowActivity &&
                activity !is SetPinActivity &&
                activity !is EnterPinActivity
            ) {
                authDelegate.openPinScreen(SetPinActivity.Mode.UNDEFINED)
            }
        }

        updateManager.checkForUpdates()
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.e("lifecycle: background")

        isInBackground = true
        resumeRefreshPending = true

        val activity = EmployeeApp.instance.currentActivity?.get()
        // Leaving the app from a pin screen keeps the older stamp, so the lock still applies on
        // return.
        if (activity !is SetPinActivity && activity !is EnterPinActivity) {
            authDelegate.lastActiveTime = System.currentTimeMillis()
        }
    }
}
