/*
 * Shows one child's details and turns view-model events into navigation to that child's
 * sub-screens. The view model is created with the child id read from the navigation arguments, and
 * each navigation event carries a child id string that is packed into a direction and handed to
 * navigateSafely. The reload event sets the loading flag and then fetches the details again.
 * Guardians and other contact persons share one destination and differ only in a flag and a screen
 * label.
 */
package com.torrinex.mykindergartenemployee.ui.child

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentChildDetailBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChildDetailFragment : BaseFragment<FragmentChildDetailBinding>() {

    companion object {
        // Opens the contact persons list, labelled as guardians or as other contact persons
        fun navigateToContactPersons(
            fragment: ChildDetailFragment,
            childId: String,
            hasParentalResponsibility: Boolean
        ) {
            // Picks the label for the contact persons screen: true gives R.string.guardians and
            // false gives R.string.other_contact_persons. getString needs the fragment to be
            // attached to a context.
            val screenLabel = fragment.getString(if (hasParentalResponsibility) R.string.guardians else R.string.other_contact_persons)
            val direction = ChildDetailFragmentDirections.actionOpenContactPersons(
                childId,
                screenLabel,
                hasParentalResponsibility
            )
            fragment.findNavController().navigateSafely(direction)
        }
    }

    override val screenName = "Child Detail"
    override val layoutId = R.layout.fragment_child_detail

    /**
     * Koin passes the child id to the view model as a construction parameter, so args are read
     * when viewModel is first used.
     */
    override val viewModel by viewModel<ChildDetailViewModel> {
        parametersOf(args.childId)
    }

    /**
     * navArgs builds this lazily from the fragment's arguments through
     * ChildDetailFragmentArgs.fromBundle, so a missing or null child_id throws on first access.
     */
    private val args by navArgs<ChildDetailFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop with the view rather than with
        // the fragment.
        viewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
            with(viewModel) {
                // The loading flag is set to true before getChildDetails is called.
                loadingState.setValue(true)
                getChildDetails()
            }
        })

        viewModel.healthEvent.observe(viewLifecycleOwner, EventObserver {
            val direction = ChildDetailFragmentDirections.actionOpenHealthInfo(it)
            findNavController().navigateSafely(direction)
        })

        viewModel.consentsEvent.observe(viewLifecycleOwner, EventObserver {
            val direction = ChildDetailFragmentDirections.actionOpenConsents(it)
            findNavController().navigateSafely(direction)
        })

        viewModel.checkInOutEvent.observe(viewLifecycleOwner, EventObserver {
            val direction = ChildDetailFragmentDirections.actionOpenCheckInAndOutTimes(it)
            findNavController().navigateSafely(direction)
        })

        viewModel.absenceEvent.observe(viewLifecycleOwner, EventObserver {
            val direction = ChildDetailFragmentDirections.actionOpenAbsences(it)
            findNavController().navigateSafely(direction)
        })

        viewModel.guardiansEvent.observe(viewLifecycleOwner, EventObserver {
            // Inside this lambda, this is the fragment, which the companion helper needs for
            // getString and findNavController; true selects the guardians label.
            navigateToContactPersons(this, it, true)
        })

        viewModel.otherContactPersonsEvent.observe(viewLifecycleOwner, EventObserver {
            navigateToContactPersons(this, it, false)
        })
    }
}
