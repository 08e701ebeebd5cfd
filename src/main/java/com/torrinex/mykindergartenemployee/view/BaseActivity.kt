/*
 * Shared base for the app's activities: it inflates the data-bound layout with the subclass's view
 * model, reports the screen to analytics, records window size classes in UiUtils and subscribes to
 * the view model's logout, failure and soft-update events. Subclasses supply viewModel, screenName
 * and layoutId, and onCreate reads them, so they must be usable by the time a subclass calls
 * super.onCreate. Failures come from the view model's error delegate into one observer, which logs
 * them through handleFailure and shows at most one alert dialog per error tag. The window is
 * marked secure from onPause until onResume.
 */
package com.torrinex.mykindergartenemployee.view

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.window.layout.WindowMetricsCalculator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.shared.dialogs.AuthProgressDialogFragment
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils
import com.torrinex.mykindergartenemployee.ui.dialogs.BaseAlertDialogFragment
import com.torrinex.mykindergartenemployee.ui.login.LoginFlowActivity
import com.torrinex.mykindergartenemployee.ui.pinlock.enterpin.EnterPinActivity
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinActivity
import com.torrinex.mykindergartenemployee.ui.splash.SplashActivity
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Resolved through Koin on first access; the synchronized lazy resolves it once even if
     * several threads read it at the same time.
     */
    val analytics: AnalyticsHelper by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Latest data binding
     */
    lateinit var binding: B

    /**
     * Navigation controller
     */
    lateinit var navController: NavController

    /**
     * View model provided by implementation classes
     */
    abstract val viewModel: BaseViewModel

    /**
     * Screen name to accommodate analytics
     */
    abstract val screenName: String?

    /**
     * Layout id provided by implementation classes
     */
    @get:LayoutRes
    abstract val layoutId: Int?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null layoutId skips setContentView entirely and leaves binding uninitialized, so
        // subclasses that return null must not read binding.
        layoutId?.let {
            binding = DataBindingUtil.setContentView<B>(this, it)
                .apply {
                    setVariable(BR.viewModel, viewModel)
                    lifecycleOwner = this@BaseActivity
                }
        }

        screenName?.let {
            analytics.trackActivityScreen(this, it)
        }

        // Compute the window size classes from the current window bounds
        WindowMetricsCalculator
            .getOrCreate()
            .computeCurrentWindowMetrics(this).bounds.let {
                // Bounds are in pixels, and dividing by density gives dp: for example, 1080 px at
                // density 2.625 is about 411 dp, which is COMPACT.
                UiUtils.widthDp = it.width() / resources.displayMetrics.density
                UiUtils.widthSizeClass = when {
                    UiUtils.widthDp < 600f -> UiUtils.WindowSizeClass.COMPACT
                    UiUtils.widthDp < 840f -> UiUtils.WindowSizeClass.MEDIUM
                    else -> UiUtils.WindowSizeClass.EXPANDED
                }

                // Height uses the same conversion with its own thresholds: for example, 2340 px at
                // density 2.625 is about 891 dp, which falls in MEDIUM.
                UiUtils.heightDp = it.height() / resources.displayMetrics.density
                UiUtils.heightSizeClass = when {
                    UiUtils.heightDp < 480f -> UiUtils.WindowSizeClass.COMPACT
                    UiUtils.heightDp < 900f -> UiUtils.WindowSizeClass.MEDIUM
                    else -> UiUtils.WindowSizeClass.EXPANDED
                }
            }

        // Setup global live data observers
        viewModel.authDelegate.logoutEvent().observe(this, EventObserver {
            analytics.logEvent("log_out", null)

            // The logout event's content is passed to the progress dialog, which is shown under a
            // fixed tag.
            AuthProgressDialogFragment.newInstance(
                AuthProgressDialogFragment.Type.LOGGING_OUT,
                R.string.dialog_logging_out,
                it
            ).show(supportFragmentManager, "dialog_auth_logging_out")
        })

        // Splash and PIN screens register no failure observer, so failures posted while they are
        // in front show no dialog here.
        if (this !is SplashActivity && this !is SetPinActivity && this !is EnterPinActivity) {
            viewModel.errorDelegate.failureEvent().observe(this, EventObserver {
                // A finishing login flow stops observing and re-posts the failure as a new,
                // unconsumed event, so a screen that is going away does not swallow it.
                if (this is LoginFlowActivity && isFinishing) {
                    viewModel.errorDelegate.failureEvent()
                        .removeObservers(this)
                    viewModel.postFailure(it)
                    return@EventObserver
                }

                // A session change shows no dialog; it is logged, and then the view model signals
                // that user info should be fetched again.
                if (it is Failure.SessionChanged) {
                    handleFailure(this@BaseActivity, it)
                    viewModel.onSessionChanged()
                    return@EventObserver
                }

                // Maps the failure to a dialog type plus an optional message; only ApiMessageError
                // carries its own message, and any unmapped failure yields a null type.
                val errorType =
                    when (it) {
                        is Failure.NetworkConnectionError ->
                            Pair(BaseAlertDialogFragment.Type.NETWORK_CONNECTION, null)
                        is Failure.ApiMessageError ->
                            Pair(BaseAlertDialogFragment.Type.API_MESSAGE, it.message)
                        is Failure.ApiVCError ->
                            Pair(BaseAlertDialogFragment.Type.TORRINEX_CONNECT_MESSAGE, null)
                        is Failure.ServerError ->
                            Pair(BaseAlertDialogFragment.Type.SERVER, null)
                        is Failure.SessionExpired ->
                            Pair(BaseAlertDialogFragment.Type.SESSION_EXPIRED, null)
                        else -> Pair(null, null)
                    }

                // A null type means no dialog, and because handleFailure is only called inside
                // this block, no analytics event either.
                errorType.first?.let { type ->
                    supportFragmentManager.apply {
                        // Running pending transactions first makes a dialog whose show was just
                        // committed findable by tag, so a burst of the same failure opens one
                        // dialog rather than several.
                        executePendingTransactions()

                        if (findFragmentByTag(it.getErrorTag()) == null) {
                            handleFailure(this@BaseActivity, it)

                            // The last argument is true for every mapped failure except
                            // SessionExpired.
                            val dialog = BaseAlertDialogFragment.newInstance(
                                type,
                                errorType.second,
                                it !is Failure.SessionExpired
                            )

                            dialog.show(supportFragmentManager, it.getErrorTag())
                        }
                    }
                }
            })
        }

        if (this !is SplashActivity) {
            // show the soft update dialog if requested
            viewModel.dataNavigationDelegate.softUpdateEvent().observe(this, EventObserver {
                Timber.e("alert: SOFT_UPDATE")

                // The positive button opens the store listing via launchPlayStore; the negative
                // button does nothing beyond letting the dialog close.
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.dialog_base_alert_dialog_fragment_title_soft_update)
                    .setMessage(R.string.dialog_base_alert_dialog_fragment_message_soft_update)
                    .setPositiveButton(
                        R.string.btn_upgrade
                    ) { _, _ ->
                        launchPlayStore(this@BaseActivity)
                    }
                    .setNegativeButton(
                        R.string.btn_cancel
                    ) { _, _ ->
                        // noop, it's just cancel
                    }
                    .show()
            })
        }
    }

    /**
     * Marks the window as secure while paused, so its contents are hidden from screenshots and
     * the recent apps preview.
     */
    override fun onPause() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after super.onResume, so the screen can be captured again while it
        // is in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
