/*
 * Sign-in screen. In AUTHORIZE mode, when its navigation arguments hold both a code and a nonce,
 * it passes them to the view model once, on first creation. It then turns three view model streams
 * into actions, each observed for the view's lifetime: a message navigates on, an error opens the
 * service status screen, and a loading event shows an environment picker.
 */
package com.torrinex.mykindergartenemployee.ui.login.login

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentLoginBinding
import com.torrinex.mykindergartenemployee.delegate.AuthParams
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.shared.utils.UrlConstants
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment<FragmentLoginBinding>() {

    /**
     * Only AUTHORIZE hands sign-in params on; in INITIAL mode onCreate posts nothing.
     */
    enum class Mode { AUTHORIZE, INITIAL }

    override val layoutId: Int = R.layout.fragment_login
    override val screenName: String = "Login"
    override val viewModel: LoginViewModel by viewModel()

    private val navArgs by navArgs<LoginFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The code and nonce of the web sign-in are handed on once, not again when the view is
        // recreated.
        val code = navArgs.code
        val nonce = navArgs.nonce
        // The null checks on the locals also smart-cast code and nonce to non-null for AuthParams;
        // if either is missing, nothing is posted.
        if (savedInstanceState == null && navArgs.mode == Mode.AUTHORIZE && code != null && nonce != null) {
            viewModel.postAuthParams(AuthParams(code, nonce))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.message.observe(viewLifecycleOwner, EventObserver {
            // A message event navigates by a raw action id, with no arguments, through
            // navigateSafely.
            val direction = ActionOnlyNavDirections(2131361945)
            findNavController().navigateSafely(direction)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            // An error event opens the service status screen, with false as its one argument.
            val status = LoginFragmentDirections.actionOpenServiceStatus(false)
            findNavController().navigateSafely(status)
        })

        viewModel.isLoading.observe(viewLifecycleOwner, EventObserver {
            val loginVM = viewModel
            // A loading event lists every UrlConstants.Env by name; the tapped row is handed to
            // EnvSelectionListener together with the view model and this fragment.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Select environment")
                .setItems(UrlConstants.Env.values().map { it.name }.toTypedArray(),
                    EnvSelectionListener(loginVM, this)
                )
                .show()
        })
    }
}
