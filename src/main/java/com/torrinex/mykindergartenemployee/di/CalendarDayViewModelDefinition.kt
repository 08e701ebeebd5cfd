/*
 * Builds a CalendarDayViewModel for Koin. Its request parameters are ignored, and every
 * constructor argument is resolved from the given scope, so each dependency must be declared in a
 * loaded module or construction fails.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarDayViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CalendarDayViewModelDefinition :
    Function2<Scope, ParametersHolder, CalendarDayViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CalendarDayViewModel {
        // Inside run, each get() resolves from this scope, with the type inferred from the named
        // constructor parameter.
        scope.run {
            return CalendarDayViewModel(
                calendarManager = get(),
                getCalendarEventsUseCase = get(),
                getCalendarDailyNotesUseCase = get(),
                getCalendarAbsencesUseCase = get(),
                getCalendarAttendancesUseCase = get(),
                authDelegate = get(),
                errorDelegate = get(),
                dataNavigationDelegate = get(),
            )
        }
    }
}
