/*
 * Shows one child's consents and opens details for a picked one. When the view is created it
 * observes reload and selection events, decorates the list, then passes the navigation child id to
 * the view model and starts the first load. A selection navigates with both the child id and the
 * chosen consent's id.
 */
package com.torrinex.mykindergartenemployee.ui.child.consent

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecoration
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.databinding.FragmentChildConsentsBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildConsentsFragment : BaseFragment<FragmentChildConsentsBinding>() {
    override val layoutId: Int = R.layout.fragment_child_consents

    override val screenName: String = "Child Consents"

    override val viewModel: ChildConsentsViewModel by viewModel()

    val args: ChildConsentsFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
            // Clears the empty-state flag so the empty view is hidden while the list reloads.
            viewModel.emptyState.value = false
            viewModel.getConsents()
        })
        viewModel.consentEvent.observe(viewLifecycleOwner, EventObserver {
            val direction = ChildConsentsFragmentDirections.actionOpenConsentDetails(
                args.childId, it.id
            )
            this.findNavController().navigateSafely(direction)
        })
        binding.recyclerView.apply {
            // layout resource id
            addSectionItemDecoration(2131558591, false)
        }
        // childId is lateinit in the view model, so it has to be set before getConsents is called
        // on the next line.
        viewModel.childId = args.childId
        viewModel.getConsents()
    }

}
