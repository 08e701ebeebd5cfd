/*
 * Builds the create-event view model from a starting LocalDateTime. Before resolving anything, it
 * discards any open "calendar" scope and opens a new one with the calendarReceivers qualifier. The
 * participants manager handed to the view model therefore starts without state from an earlier
 * screen, and the group-selection factory later picks up this same scope by its id. Every other
 * dependency, including shared preferences, file storage and the work manager helper, comes from
 * the caller's scope.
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
import com.torrinex.mykindergartenemployee.ui.calendar.manage.create.CreateCalendarEventViewModel
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.usecase.settings.GetKindergartenYearPeriodUseCase
import com.torrinex.mykindergartenemployee.usecase.shared.GetLocalAttachmentTypeUseCase
import java.time.LocalDateTime
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The one positional parameter becomes the view model's initial start date, so callers must pass a
 * LocalDateTime first.
 */
val CreateCalendarEventViewModelFactory = { scope: Scope, parameters: ParametersHolder ->

    val (currentTime: LocalDateTime) = parameters

    // Recreate the calendar scope, dropping any existing one
    if (scope.getKoin().getScopeOrNull("calendar") != null) {
        // Without this delete, getOrCreateScope would return the still-open scope, and the new
        // event would start with whatever that scope already holds.
        scope.getKoin().deleteScope("calendar")
    }
    val calendarScope = scope.getKoin().getOrCreateScope("calendar", named("calendarReceivers"))

    CreateCalendarEventViewModel(
        initialStartDate = currentTime,
        sharedPrefsManager = scope.get<SharedPrefsManager>(),
        getKindergartenYearPeriodUseCase = scope.get<GetKindergartenYearPeriodUseCase>(),
        calendarEventParticipantsManager = calendarScope.get<CalendarEventParticipantsManager>(),
        calendarEventWorkManagerHelper = scope.get<CalendarEventWorkManagerHelper>(),
        getAttachmentTypeUseCase = scope.get<GetAttachmentTypeUseCase>(),
        getLocalAttachmentTypeUseCase = scope.get<GetLocalAttachmentTypeUseCase>(),
        fileStorageManager = scope.get<FileStorageManager>(),
        resourceProvider = scope.get<ResourceProvider>(),
        authDelegate = scope.get<AuthDelegate>(),
        errorDelegate = scope.get<ErrorDelegate>(),
        dataNavigationDelegate = scope.get<DataNavigationDelegate>()
    )
}
