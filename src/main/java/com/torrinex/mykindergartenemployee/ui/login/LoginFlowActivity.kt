/*
 * Hosts the login and forgot-password navigation flows in one activity, choosing the graph from an
 * intent extra at creation. It reacts to three ViewModel streams: a finished session moves on to
 * kindergarten selection. Auth loading toggles a single progress dialog. Auth parameters either
 * trigger authentication here or, in the forgot-password graph, are handed to
 * SelectUserFlowActivity. A back-press callback, enabled only for the forgot-password graph,
 * restarts the user-selection screen in a new task.
 */
package com.torrinex.mykindergartenemployee.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.ActivityLoginFlowBinding
import com.torrinex.mykindergartenemployee.extensions.lazyExtra
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.shared.dialogs.AuthProgressDialogFragment
import com.torrinex.mykindergartenemployee.ui.login.login.LoginFragmentDirections
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserFlowActivity
import com.torrinex.mykindergartenemployee.view.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFlowActivity : BaseActivity<ActivityLoginFlowBinding>() {

  /**
   * The graph resource id comes from the launching intent's extras; it is read lazily on first use
   * in onCreate.
   */
  private val navGraphId by lazyExtra()

  override val screenName: String? = null
  override val layoutId: Int = R.layout.activity_login_flow
  override val viewModel: LoginFlowViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val navHostFragment =
        supportFragmentManager.findFragmentById(
            R.id.login_flow_activity_nav_host_fragment
        )

    navHostFragment?.findNavController()?.apply {
      navController = this
      // The graph must be set before the observers below can navigate through navController.
      setGraph(navInflater.inflate(navGraphId as Int), null)
    }

    // The session payload is a pair whose first and second parts become the two arguments of the
    // select-kindergarten action.
    viewModel.sessionLiveData.observe(
        this,
        EventObserver { loginData ->
          navController.navigateSafely(
              LoginFragmentDirections.actionOpenSelectKindergarten(
                  loginData.first,
                  loginData.second,
              ),
          )
        },
    )

    viewModel.authDelegate.isLoading().observe(this) { isAuthorizing ->
      val dialogFragment =
          supportFragmentManager.findFragmentByTag(
              "dialog_auth_authorizing"
          )
      // Looking the dialog up by tag means repeated true values do not stack dialogs, and after
      // recreation an already shown dialog is reused instead of duplicated.
      if (isAuthorizing) {
        if (dialogFragment != null) return@observe
        AuthProgressDialogFragment.newInstance(
            AuthProgressDialogFragment.Type.AUTHORIZING,
            R.string.authorizing_user_short,
        )
            .show(
                supportFragmentManager,
                "dialog_auth_authorizing",
            )
      } else if (dialogFragment is AuthProgressDialogFragment) {
        // Dismissed only when the tagged fragment really is an AuthProgressDialogFragment; any
        // other fragment under that tag is left alone.
        dialogFragment.dismiss()
      }
    }

    viewModel.authDelegate.authParams.observe(this, EventObserver { authParams ->
      if (navGraphId == R.navigation.forgot_password_flow_graph) {
        val intent = Intent(this, SelectUserFlowActivity::class.java)
        intent.putExtra("code", authParams.code)
        intent.putExtra("nonce", authParams.nonce)
        startActivity(intent)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
      } else {
        viewModel.authenticate(
            authParams.code,
            authParams.nonce,
        )
      }
    })

    val callback =
        object : OnBackPressedCallback(false) {
          override fun handleOnBackPressed() {
            val intent = Intent(this@LoginFlowActivity, SelectUserFlowActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // CLEAR_TASK works only together with NEW_TASK: the current task is wiped, so
            // SelectUserFlowActivity becomes its root and back cannot return to this flow.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
          }
        }

    onBackPressedDispatcher.addCallback(
        this,
        callback,
    )

    // Back returns to user selection only in the forgot password flow
    callback.isEnabled = navGraphId == R.navigation.forgot_password_flow_graph
  }

  companion object
}
