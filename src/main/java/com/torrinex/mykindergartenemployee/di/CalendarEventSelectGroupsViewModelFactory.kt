/*
 * Builds the group-selection view model for calendar event participants. Its participants manager
 * comes from the "calendar" scope obtained with getOrCreateScope and no prior delete. It therefore
 * reuses a scope left open by the create, edit or attached-participants factories, and can share
 * whatever that scope holds with those screens.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.ui.calendar.manage.participants.CalendarEventSelectGroupsViewModel
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventParticipantsUseCase
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The first positional parameter, though named kindergartenId, is passed as the view model's date
 * argument, and the second as its participants type. If no "calendar" scope is open, a new one
 * with the calendarReceivers qualifier is created here.
 */
val CalendarEventSelectGroupsViewModelFactory = { scope: Scope, parameters: ParametersHolder ->
    val (kindergartenId: String, currentCalendarEventParticipantsType: CalendarEventParticipantsType) = parameters

    CalendarEventSelectGroupsViewModel(
        date = kindergartenId,
        participantsType = currentCalendarEventParticipantsType,
        participantsManager = scope.getKoin().getOrCreateScope(
            "calendar",
            named("calendarReceivers")
        ).get<CalendarEventParticipantsManager>(),
        getCalendarEventParticipantsUseCase = scope.get<GetCalendarEventParticipantsUseCase>(),
        authDelegate = scope.get<AuthDelegate>(),
        errorDelegate = scope.get<ErrorDelegate>(),
        dataNavigationDelegate = scope.get<DataNavigationDelegate>()
    )
}
