/*
 * Builds the calendar month view model without any parameters. The calendar manager, the use cases
 * for event counts, events, daily notes, absences and attendances, and the three shared delegates
 * all come from the caller's scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManager
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarMonthViewModel
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarAbsencesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarAttendancesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarDailyNotesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventCountsUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are ignored here. The constructor arguments are positional, so their order must match
 * the view model's constructor; because every argument has a distinct type, a swap shows up as a
 * compile error rather than misrouted data.
 */
val CalendarMonthViewModelFactory = { scope: Scope, _: ParametersHolder ->
    CalendarMonthViewModel(
        scope.get<CalendarManager>(),
        scope.get<GetCalendarEventCountsUseCase>(),
        scope.get<GetCalendarEventsUseCase>(),
        scope.get<GetCalendarDailyNotesUseCase>(),
        scope.get<GetCalendarAbsencesUseCase>(),
        scope.get<GetCalendarAttendancesUseCase>(),
        scope.get<AuthDelegate>(),
        scope.get<ErrorDelegate>(),
        scope.get<DataNavigationDelegate>()
    )
}
