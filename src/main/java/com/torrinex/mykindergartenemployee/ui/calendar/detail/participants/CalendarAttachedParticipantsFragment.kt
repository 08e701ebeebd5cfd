/*
 * Concrete participants screen. It reads eventId and date from its navigation arguments and passes
 * them, in that order, as Koin parameters when creating its view model.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.detail.participants

import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CalendarAttachedParticipantsFragment : BaseCalendarParticipantsFragment() {

    override val screenName: String = "Calendar Event Participants"

    private val navArgs by navArgs<CalendarAttachedParticipantsFragmentArgs>()

    override val viewModel: CalendarAttachedParticipantsViewModel by viewModel {
        parametersOf(
            navArgs.eventId,
            navArgs.date
        )
    }

}
