/*
 * Screen where a PIN is set. The mode read from the launching intent decides where a finished PIN
 * leads. Each PIN value the view model emits is validated at once. The view model's success,
 * switch-user and error events then finish the screen (opening onboarding after a login), restart
 * the task at user selection, or show a short toast.
 */
package com.torrinex.mykindergartenemployee.ui.pinlock.setpin

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.ActivitySetPinBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.onboarding.OnboardingActivity
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserFlowActivity
import com.torrinex.mykindergartenemployee.view.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetPinActivity : BaseActivity<ActivitySetPinBinding>() {

    enum class Mode { UNDEFINED, LOGIN, SELECT_USER }

    override val screenName = "Set Pin"

    @LayoutRes
    override val layoutId: Int = R.layout.activity_set_pin

    override val viewModel: SetPinViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the window draw behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // A missing extra, or one that is not a Mode, falls back to UNDEFINED. The mode is set
        // before the observers below, as the success handler reads it.
        viewModel.mode = intent.getSerializableExtra("arg_mode") as? Mode ?: Mode.UNDEFINED

        viewModel.successEvent.observe(this, EventObserver {
            // In LOGIN mode this screen finishes and onboarding starts in its place, so back from
            // onboarding does not return here; other modes only close the screen.
            finish()
            if (viewModel.mode == Mode.LOGIN) {
                startActivity(
                    Intent(this, OnboardingActivity::class.java)
                )
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        })

        viewModel.switchUserEvent.observe(this, EventObserver {
            // The event is logged with this screen's name before the task is replaced.
            analytics.logEvent("open_select_user", Bundle().apply {
                putString("screen",	"Set Pin")
            })
            val intent = Intent(this, SelectUserFlowActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // CLEAR_TASK together with NEW_TASK empties the task, so user selection starts with no
            // screen under it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        })

        viewModel.errorEvent.observe(this, EventObserver {
            Toast.makeText(this, 2132017928, Toast.LENGTH_SHORT).show()
        })

        // Each emitted pin value is handed straight to validation, which answers through the
        // events above.
        viewModel.pin.observe(this) { pin ->
            viewModel.validatePinCode(pin)
        }

        // An enabled callback that does nothing takes every back press, so back never leaves this
        // screen.
        onBackPressedDispatcher.addCallback(this) {
        }
    }
}
