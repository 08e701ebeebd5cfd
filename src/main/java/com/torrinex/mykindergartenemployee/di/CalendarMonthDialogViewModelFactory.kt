/*
 * Builds the month dialog view model from one positional CalendarItem, plus the auth, error and
 * navigation delegates from the caller's scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.calendar.CalendarMonthDialogViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The single parameter is destructured by position, so the caller must supply the CalendarItem as
 * the first parameter.
 */
val CalendarMonthDialogViewModelFactory = { scope: Scope, parameters: ParametersHolder ->
    val (monthItem: CalendarItem) = parameters

    CalendarMonthDialogViewModel(
        calendarItem = monthItem,
        authDelegate = scope.get<AuthDelegate>(),
        errorDelegate = scope.get<ErrorDelegate>(),
        dataNavigationDelegate = scope.get<DataNavigationDelegate>()
    )
}
