/*
 * Builds the calendar event detail view model from three positional parameters, and resolves all
 * other dependencies from the caller's scope. Like the month factories, it touches no "calendar"
 * scope, so it neither opens nor discards the scope the participant screens share.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.inappreview.InAppReviewManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.calendar.detail.CalendarEventDetailViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManager
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.DeleteCalendarEventUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters are read by position, all as strings: event id, then occurrence start date, then
 * occurrence end date. The named arguments below keep each one mapped to the matching constructor
 * parameter.
 */
val CalendarEventDetailViewModelFactory = { scope: Scope, parameters: ParametersHolder ->
    val (calendarEventId: String, dateFrom: String, dateTo: String) = parameters

    CalendarEventDetailViewModel(
        eventId = calendarEventId,
        occurrenceStartDate = dateFrom,
        occurrenceEndDate = dateTo,
        resourceProvider = scope.get<ResourceProvider>(),
        calendarManager = scope.get<CalendarManager>(),
        getCalendarEventByIdUseCase = scope.get<GetCalendarEventByIdUseCase>(),
        deleteCalendarEventUseCase = scope.get<DeleteCalendarEventUseCase>(),
        attachmentTypeUseCase = scope.get<GetAttachmentTypeUseCase>(),
        inAppReviewManager = scope.get<InAppReviewManager>(),
        authDelegate = scope.get<AuthDelegate>(),
        errorDelegate = scope.get<ErrorDelegate>(),
        dataNavigationDelegate = scope.get<DataNavigationDelegate>()
    )
}
