package com.torrinex.mykindergartenemployee.shared.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.databinding.DialogAuthProgressBinding
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.network.util.EventObserver

/**
 * Progress shown while the app authorizes, switches or removes a user. Given a user, it logs that
 * user out: the session is deleted, the tokens revoked and the user's data removed, then the
 * dialog closes (after a logout the user is sent on to sign in again).
 */
class AuthProgressDialogFragment : DialogFragment() {

    enum class Type {
        AUTHORIZING,
        CHANGING_LANGUAGE,
        DELETING_DATA,
        SWITCHING_USER,
        GETTING_MUNICIPALITY_DATA,
        LOGGING_OUT
    }

    private val viewModel by lazy(AuthDialogViewModelProvider(this, FragmentProvider(this)))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val binding = DataBindingUtil.inflate<DialogAuthProgressBinding>(inflater, R.layout.dialog_auth_progress, container, false)
        binding.setVariable(BR.viewModel, viewModel)
        requireArguments().getInt(ARG_MESSAGE).takeIf { it != 0 }?.let { binding.progressText.setText(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = Type.valueOf(requireNotNull(requireArguments().getString(ARG_TYPE)))
        val onDone = if (type == Type.LOGGING_OUT) NavigateFromLogoutActionHandler(this) else DismissDialogActionHandler(this)
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver(onDone))

        val userInfo = BundleCompat.getParcelable(requireArguments(), ARG_USER_INFO, UserFullInfo::class.java)
        if (savedInstanceState == null && userInfo != null) {
            // The request names no user: the interceptor sends this user's token and session.
            viewModel.setToken(userInfo.token)
            viewModel.setSession(userInfo.session)
            viewModel.deleteSessionUseCase.execute(UseCase.None(), CleanUpCallback(userInfo, viewModel, type))
        }
    }

    companion object {
        private const val ARG_TYPE = "arg_type"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_USER_INFO = "arg_user_info"

        fun newInstance(type: Type, @StringRes messageRes: Int? = null, userInfo: UserFullInfo? = null) =
            AuthProgressDialogFragment().apply {
                arguments = bundleOf(ARG_TYPE to type.name, ARG_MESSAGE to (messageRes ?: 0), ARG_USER_INFO to userInfo)
            }
    }
}
