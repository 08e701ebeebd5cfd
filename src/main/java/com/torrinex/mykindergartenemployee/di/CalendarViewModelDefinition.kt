/*
 * Supplies Koin with a CalendarViewModel, ignoring request parameters and resolving all seven
 * dependencies from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.calendar.CalendarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CalendarViewModelDefinition : Function2<Scope, ParametersHolder, CalendarViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CalendarViewModel {
        scope.run {
            // A missing definition for any argument makes get() throw here, so a new constructor
            // parameter needs a matching module entry.
            return CalendarViewModel(
                calendarManager = get(),
                deleteCalendarEventUseCase = get(),
                tempDataHolder = get(),
                internetConnectionManager = get(),
                authDelegate = get(),
                errorDelegate = get(),
                dataNavigationDelegate = get(),
            )
        }
    }
}
