/*
 * Creates the calendar event child-selection view model for Koin from two positional parameters
 * supplied by the caller, a participants manager taken from a shared "calendar" scope, and three
 * delegates resolved from the current scope p1.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.ui.calendar.manage.participants.CalendarEventSelectChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

internal object CalendarEventSelectChildrenViewModelFactory : Function2<Scope, ParametersHolder, CalendarEventSelectChildrenViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): CalendarEventSelectChildrenViewModel {
        // Parameters are read by position, so callers must pass the String at index 0 and the
        // GroupType at index 1.
        val id = p2.elementAt<String>(0, String::class)
        val type = p2.elementAt<GroupType>(1, GroupType::class)
        // getOrCreateScope reuses the "calendar" scope if it is already open and applies the
        // calendarReceivers qualifier only when it has to create it.
        val manager = p1.getKoin().getOrCreateScope("calendar", named("calendarReceivers")).get<CalendarEventParticipantsManager>()

        return CalendarEventSelectChildrenViewModel(
            id,
            type,
            manager,
            p1.get<AuthDelegate>(),
            p1.get<ErrorDelegate>(),
            p1.get<DataNavigationDelegate>()
        )
    }
}
