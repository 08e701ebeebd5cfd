/*
 * Builds the view model for an event's attached participants from two positional parameters. The
 * participants manager comes from a freshly recreated "calendar" scope, and every other dependency
 * comes from the caller's scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.calendar.detail.participants.CalendarAttachedParticipantsViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventParticipantsByIdUseCase
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin reads these by position, the kindergarten id first and the calendar event id second, so
 * callers must pass them in that order.
 */
val CalendarAttachedParticipantsViewModelFactory = { scope: Scope, parameters: ParametersHolder ->

    val (kindergartenId: String, calendarEventId: String) = parameters

    // Recreate the calendar scope, dropping any existing one
    if (scope.getKoin().getScopeOrNull("calendar") != null) {
        // Deleting first makes getOrCreateScope below build a new scope instead of returning the
        // open one, so nothing held by a scope from an earlier screen reaches this view model.
        scope.getKoin().deleteScope("calendar")
    }
    val calendarScope = scope.getKoin().getOrCreateScope(
        "calendar",
        named("calendarReceivers")
    )

    CalendarAttachedParticipantsViewModel(
        kindergartenId,
        calendarEventId,
        calendarScope.get<CalendarEventParticipantsManager>(),
        scope.get<GetCalendarEventParticipantsByIdUseCase>(),
        scope.get<AuthDelegate>(),
        scope.get<ErrorDelegate>(),
        scope.get<DataNavigationDelegate>()
    )
}
