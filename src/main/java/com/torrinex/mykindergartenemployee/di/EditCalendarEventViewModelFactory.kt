/*
 * Builds the edit-event view model for one occurrence of an existing calendar event. Like the
 * create factory, it replaces any open "calendar" scope with a fresh one before resolving the
 * participants manager. A group-selection screen opened afterwards then shares this new scope
 * rather than an older one. The view model gets dependencies for reading and deleting the event
 * alongside those for saving it: the year-period use case, the attachment type use cases, file
 * storage and the work manager helper, all from the caller's scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventWorkManagerHelper
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManager
import com.torrinex.mykindergartenemployee.ui.calendar.manage.edit.EditCalendarEventViewModel
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.DeleteCalendarEventUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventByIdUseCase
import com.torrinex.mykindergartenemployee.usecase.settings.GetKindergartenYearPeriodUseCase
import com.torrinex.mykindergartenemployee.usecase.shared.GetLocalAttachmentTypeUseCase
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Three string parameters are read by position. Their local names aside, the first is passed as
 * the event id, the second as the occurrence start date and the third as the occurrence end date,
 * so callers must pass them in that order.
 */
val EditCalendarEventViewModelFactory = { scope: Scope, parameters: ParametersHolder ->

    val (kindergartenId: String, kindergartenCalendarEventId: String, kidNameAbbreviation: String) = parameters

    // Recreate the calendar scope, dropping any existing one
    if (scope.getKoin().getScopeOrNull("calendar") != null) {
        // Deleting the old scope first means getOrCreateScope below builds a new one, so the edit
        // screen does not inherit a participants manager left over from a previous event.
        scope.getKoin().deleteScope("calendar")
    }
    val calendarScope = scope.getKoin().getOrCreateScope(
        "calendar",
        named("calendarReceivers")
    )

    EditCalendarEventViewModel(
        calendarEventId = kindergartenId,
        occurrenceStartDate = kindergartenCalendarEventId,
        occurrenceEndDate = kidNameAbbreviation,
        sharedPrefsManager = scope.get<SharedPrefsManager>(),
        calendarManager = scope.get<CalendarManager>(),
        getKindergartenYearPeriodUseCase = scope.get<GetKindergartenYearPeriodUseCase>(),
        getCalendarEventByIdUseCase = scope.get<GetCalendarEventByIdUseCase>(),
        deleteCalendarEventUseCase = scope.get<DeleteCalendarEventUseCase>(),
        resourceProvider = scope.get<ResourceProvider>(),
        calendarEventParticipantsManager = calendarScope.get<CalendarEventParticipantsManager>(),
        calendarEventWorkManagerHelper = scope.get<CalendarEventWorkManagerHelper>(),
        getAttachmentTypeUseCase = scope.get<GetAttachmentTypeUseCase>(),
        getLocalAttachmentTypeUseCase = scope.get<GetLocalAttachmentTypeUseCase>(),
        fileStorageManager = scope.get<FileStorageManager>(),
        authDelegate = scope.get<AuthDelegate>(),
        errorDelegate = scope.get<ErrorDelegate>(),
        dataNavigationDelegate = scope.get<DataNavigationDelegate>()
    )
}
