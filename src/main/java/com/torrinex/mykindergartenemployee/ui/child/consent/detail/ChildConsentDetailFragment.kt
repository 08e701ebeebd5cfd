/*
 * Shows one child's consent. When the view is created, it reads the child and consent ids from the
 * navigation arguments and asks the view model to load that consent. It sends the same request
 * again whenever the data navigation delegate's reload event fires.
 */
package com.torrinex.mykindergartenemployee.ui.child.consent.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentChildConsentDetailBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildConsentDetailFragment :
    BaseFragment<FragmentChildConsentDetailBinding>() {

    override val layoutId = R.layout.fragment_child_consent_detail

    override val viewModel by viewModel<ChildConsentDetailViewModel>()

    override val screenName: String = "Child Consent Detail"

    private val navArgs: ChildConsentDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reload the consent whenever the delegate emits an event
        viewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.getConsentDetail(navArgs.childId, navArgs.consentId)
        })

        // The first load and every reload pass the same two ids from navArgs, so the screen always
        // refetches the consent it was opened for.
        viewModel.getConsentDetail(navArgs.childId, navArgs.consentId)
    }
}
