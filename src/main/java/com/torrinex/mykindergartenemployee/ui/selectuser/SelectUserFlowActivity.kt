package com.torrinex.mykindergartenemployee.ui.selectuser

import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.databinding.ActivitySelectUserFlowBinding
import com.torrinex.mykindergartenemployee.extensions.distinctUntilChanged
import com.torrinex.mykindergartenemployee.extensions.ignoreFirstIfNotNull
import com.torrinex.mykindergartenemployee.model.domain.isSessionReady
import com.torrinex.mykindergartenemployee.model.type.LanguageType
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.shared.dialogs.AuthProgressDialogFragment
import com.torrinex.mykindergartenemployee.ui.main.MainFlowActivity
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinActivity
import com.torrinex.mykindergartenemployee.view.BaseActivity
import com.yariksoffice.lingver.Lingver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This activity acts as a "router" that decides where the user should land after login or when
 * switching between profiles. When started with an authorization code and nonce in the intent, it
 * uses them to authenticate. Once the current user's session is ready, it opens the main flow.
 */
class SelectUserFlowActivity : BaseActivity<ActivitySelectUserFlowBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_select_user_flow

    companion object {
        const val EXTRA_CODE = "code"
        const val EXTRA_NONCE = "nonce"
    }

    override val viewModel: SelectUserFlowViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Always default to Norwegian Bokmål
        viewModel.sharedPrefsManager.setLanguage(LanguageType.BOKMAL)
        // The language is reset to Bokmål on every creation, including recreation, and is replaced
        // by the user's own language only once a ready session arrives below.
        Lingver.getInstance().setLocale(this, LanguageType.BOKMAL.locale)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Both use cases run with no parameters on every onCreate, before any observer is
        // registered.
        UseCase.executeDefault(viewModel.deleteNonUserDataUseCase, UseCase.None())
        UseCase.executeDefault(viewModel.unsetActiveUserUseCase, UseCase.None())

        // The comparator gets the previous and new values and returns true only when the new value
        // is non-null and its user id differs from the previous one.
        viewModel.authDelegate.userInfoLiveData
            .ignoreFirstIfNotNull()
            .distinctUntilChanged { old, new -> new != null && old?.user?.id != new.user.id }
            .observe(this) {
                // A null or not-ready value leaves the user on this screen; routing happens only
                // for a ready session.
                if (it != null && it.isSessionReady()) {
                    viewModel.sharedPrefsManager.setLanguage(it.user.language)
                    Lingver.getInstance().setLocale(this, it.user.language.locale)
                    // Loading is cleared before leaving, so the loading observer can dismiss the
                    // switching dialog.
                    viewModel.setLoading(false)
                    viewModel.openPinScreen(SetPinActivity.Mode.SELECT_USER)

                    startActivity(
                        Intent(this, MainFlowActivity::class.java).apply {
                            // If MainFlowActivity is already in the back stack, the activities
                            // above it are cleared and that instance gets the intent instead of a
                            // new one being created.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                    )
                    finish()
                    // Called right after finish so the exit transition fades instead of using the
                    // default animation.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }

        viewModel.authDelegate.isLoading().observe(this) { isLoading ->
            val fragmentTag = "dialog_auth_switching"
            // The dialog is looked up by tag so that repeated true emissions do not stack a second
            // dialog, and so that only an AuthProgressDialogFragment is dismissed.
            val existingDialog = supportFragmentManager.findFragmentByTag(fragmentTag)

            if (isLoading) {
                if (existingDialog == null) AuthProgressDialogFragment.newInstance(
                    AuthProgressDialogFragment.Type.SWITCHING_USER
                ).show(supportFragmentManager, fragmentTag)
            } else if (existingDialog is AuthProgressDialogFragment) {
                existingDialog.dismiss()
            }
        }

        // The safe call tolerates the null value set below, and getContentIfNotHandled keeps one
        // success event from being handled twice.
        viewModel.authDelegate.authSuccess().observe(this) { event ->
            event?.getContentIfNotHandled()?.let { authData ->
                viewModel.handleSession(authData.first, authData.second)
            }
        }

        viewModel.authDelegate.authFailure().observe(this, EventObserver { failure ->
            viewModel.handleAuthFailure(failure)
        })

        val code = intent.getStringExtra(EXTRA_CODE)
        val nonce = intent.getStringExtra(EXTRA_NONCE)

        // Authentication starts only when both extras are present.
        if (code == null || nonce == null) {
            viewModel.authDelegate.authSuccess().value = null
        } else {
            viewModel.authenticate(code, nonce)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The extras are read only in onCreate, so a new intent is stored here but does not start
        // authentication by itself.
        setIntent(intent)
    }

    override val screenName: String? = null
}
