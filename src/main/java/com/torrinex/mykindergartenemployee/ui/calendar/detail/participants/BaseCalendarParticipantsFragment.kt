/*
 * Base class for the participants screen. It fixes the layout, and once the view exists it does
 * two things: it navigates up whenever the view model emits a navigation event, and it installs
 * the receivers item animator on the participant list. Subclasses only supply the view model.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.detail.participants

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarParticipantsBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.shared.animators.ReceiversItemAnimator
import com.torrinex.mykindergartenemployee.view.BaseFragment

abstract class BaseCalendarParticipantsFragment :
    BaseFragment<FragmentCalendarParticipantsBinding>() {

    abstract override val viewModel: CalendarAttachedParticipantsViewModel
    final override val layoutId: Int = R.layout.fragment_calendar_participants

    /**
     * Marked final so subclasses cannot skip these bindings. Observing with viewLifecycleOwner
     * ties the subscription to the view's lifetime rather than the fragment's.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        binding.participantList.itemAnimator =
            ReceiversItemAnimator(R.layout.item_participant_group)
    }
}
