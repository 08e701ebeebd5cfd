/*
 * Hosts the step where children are picked for a calendar event. Its view model is built from the
 * group id and group type passed as navigation arguments. Each selection event the view model
 * emits closes the screen by popping the back stack.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.participants

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarEventSelectChildrenBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import com.torrinex.mykindergartenemployee.view.BaseViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CalendarEventSelectChildrenFragment
    : BaseFragment<FragmentCalendarEventSelectChildrenBinding>() {

    override val layoutId = R.layout.fragment_calendar_event_select_children
    override val screenName = "Select Calendar Event Children"
    private val navArgs by navArgs<CalendarEventSelectChildrenFragmentArgs>()
    // The view model is created lazily on first access, so navArgs is read only then; parametersOf
    // passes groupId first and type second, and the view model's injection has to take them in
    // that order.
    override val viewModel: CalendarEventSelectChildrenViewModel by viewModel {
        parametersOf(navArgs.groupId, navArgs.type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restored without loaded children: leave this flow
        if (savedInstanceState != null &&
            viewModel.participantsManager.children.value == null
        ) {
            // The true flag also removes actionRecipientGroupsFragment itself, so the user lands
            // on the screen below it rather than on it.
            findNavController().popBackStack(R.id.actionRecipientGroupsFragment, true)
        }

        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and added again if the view is recreated.
        viewModel.childSelection
            .observe(
                viewLifecycleOwner,
                EventObserver {
                    findNavController().popBackStack()
                }
            )
    }
}
