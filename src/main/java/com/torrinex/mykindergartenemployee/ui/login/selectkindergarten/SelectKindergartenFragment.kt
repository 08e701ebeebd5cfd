/*
 * Fragment whose view model Koin builds from the token and session navigation arguments. In
 * onViewCreated it wires its observers: a back event returns to login, and a reload event turns
 * loading on and fetches user info again. Once the auth delegate's user info forms a ready
 * session, it opens the PIN screen in LOGIN mode and replaces the task with MainFlowActivity.
 */
package com.torrinex.mykindergartenemployee.ui.login.selectkindergarten

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.torrinex.mykindergartenemployee.NavGraphLoginDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentSelectKindergartenBinding
import com.torrinex.mykindergartenemployee.extensions.distinctUntilChanged
import com.torrinex.mykindergartenemployee.extensions.hideKeyboard
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.domain.isSessionReady
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.main.MainFlowActivity
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinActivity
import com.torrinex.mykindergartenemployee.view.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectKindergartenFragment : BaseFragment<FragmentSelectKindergartenBinding>() {

    override val layoutId: Int = R.layout.fragment_select_kindergarten
    override val screenName: String = "Select Kindergarten"

    private val navArgs by navArgs<SelectKindergartenFragmentArgs>()

    /**
     * The lambda runs when the view model is first created, so navArgs must be readable then.
     * Token and session go to Koin as parameters in that order.
     */
    override val viewModel by viewModel<SelectKindergartenViewModel> { parametersOf(navArgs.token, navArgs.session) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.backToLoginEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafely(NavGraphLoginDirections.actionBackToLogin())
        })

        viewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.loadingState.value = true
            viewModel.loadUserInfo()
        })

        // The lambda receives the previous and the new user info and checks for a non-null value
        // whose user id differs from the old one. A null new value makes it false.
        val noSessionLiveData = viewModel.authDelegate.userInfoLiveData.distinctUntilChanged { oldUserInfo, newUserInfo ->
            newUserInfo != null && oldUserInfo?.user?.id != newUserInfo.user.id
        }

        noSessionLiveData.observe(viewLifecycleOwner) { session ->
            if (session != null && session.isSessionReady()) {
                viewModel.setLoading(false)
                viewModel.openPinScreen(SetPinActivity.Mode.LOGIN)
                // CLEAR_TASK together with NEW_TASK makes MainFlowActivity the root of a fresh
                // task, so the back button cannot return to login.
                requireActivity().let {
                    it.startActivity(Intent(it, MainFlowActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    it.finish()
                    // Called right after startActivity and finish so the fade replaces the default
                    // transition.
                    it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        }

        // Every emission hides the keyboard, whatever role value it carries.
        viewModel.selectedRoleLiveData.observe(viewLifecycleOwner) {
            hideKeyboard()
        }
    }
}
