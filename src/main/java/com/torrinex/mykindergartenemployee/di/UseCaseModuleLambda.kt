/*
 * Registers the app's use cases in one Koin module, each as a singleton whose constructor
 * dependencies are filled by get() from whatever definitions the Koin container holds. A consumer
 * asks Koin for a use case, and Koin runs the matching lambda once. It resolves each get() by the
 * constructor parameter's type, then caches the result for later requests. Nothing here calls a
 * use case or a repository; the module only describes how to build them, so it must be loaded into
 * the same container as the definitions for the repositories, the shared preferences manager and
 * the Android context. The JvmName annotation fixes this file's JVM facade class name as
 * UseCaseModuleKt, so Java code or reflection that refers to that class name keeps resolving even
 * though the Kotlin file is named differently.
 */
@file:JvmName("UseCaseModuleKt")

package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.usecase.absence.CreateChildAbsenceUseCase
import com.torrinex.mykindergartenemployee.usecase.absence.DeleteChildAbsenceUseCase
import com.torrinex.mykindergartenemployee.usecase.absence.GetChildAbsenceUseCase
import com.torrinex.mykindergartenemployee.usecase.absence.GetChildAbsencesUseCase
import com.torrinex.mykindergartenemployee.usecase.absence.UpdateChildAbsenceUseCase
import com.torrinex.mykindergartenemployee.usecase.announcement.CreateAnnouncementUseCase
import com.torrinex.mykindergartenemployee.usecase.announcement.DeleteAnnouncementAttachmentUseCase
import com.torrinex.mykindergartenemployee.usecase.announcement.DeleteAnnouncementUseCase
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementReceiversUseCase
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementUseCase
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementsUseCase
import com.torrinex.mykindergartenemployee.usecase.announcement.UpdateAnnouncementUseCase
import com.torrinex.mykindergartenemployee.usecase.announcement.UploadAnnouncementAttachmentUseCase
import com.torrinex.mykindergartenemployee.usecase.attendance.CheckInChildUseCase
import com.torrinex.mykindergartenemployee.usecase.attendance.CheckOutChildUseCase
import com.torrinex.mykindergartenemployee.usecase.attendance.GetChildAttendanceLogEntriesUseCase
import com.torrinex.mykindergartenemployee.usecase.attendance.GetChildAttendanceLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.attendance.MoveChildToAwaitingUseCase
import com.torrinex.mykindergartenemployee.usecase.attendance.UpdateChildAttendanceLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentInputStreamUseCase
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.CreateCalendarEventUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.DeleteCalendarEventUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarAbsencesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarAttendancesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarDailyNotesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventByIdUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventCountsUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventParticipantsByIdUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventParticipantsUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventsUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.PublishCalendarEventUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.UpdateCalendarEventUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.UploadCalendarEventAttachmentUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.DeleteAllChatMessagesUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.GetChatMessagesUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.GetConversationsUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.GetUnseenChatMessagesCountUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.MarkChatMessagesAsSeenUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.SaveTempChatMessageUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.SendChatMessageUseCase
import com.torrinex.mykindergartenemployee.usecase.child.GetAttendanceChildrenUseCase
import com.torrinex.mykindergartenemployee.usecase.child.GetChildHealthInformationUseCase
import com.torrinex.mykindergartenemployee.usecase.child.GetChildUseCase
import com.torrinex.mykindergartenemployee.usecase.child.GetChildrenUseCase
import com.torrinex.mykindergartenemployee.usecase.consent.GetChildConsentUseCase
import com.torrinex.mykindergartenemployee.usecase.consent.GetChildConsentsUseCase
import com.torrinex.mykindergartenemployee.usecase.consent.GetConsentUseCase
import com.torrinex.mykindergartenemployee.usecase.consent.GetConsentsUseCase
import com.torrinex.mykindergartenemployee.usecase.countinglist.CreateCountingListUseCase
import com.torrinex.mykindergartenemployee.usecase.countinglist.GetCountingListAvailableChildrenUseCase
import com.torrinex.mykindergartenemployee.usecase.countinglist.GetCountingListUseCase
import com.torrinex.mykindergartenemployee.usecase.countinglist.GetCountingListsUseCase
import com.torrinex.mykindergartenemployee.usecase.dailynotes.CreateDailyNoteUseCase
import com.torrinex.mykindergartenemployee.usecase.dailynotes.GetDailyNoteUseCase
import com.torrinex.mykindergartenemployee.usecase.dailynotes.GetDailyNotesUseCase
import com.torrinex.mykindergartenemployee.usecase.dailynotes.UpdateDailyNoteUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.CreateDiaryPostDraftUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.DeleteDiaryPostAttachmentUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.DeleteDiaryPostUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostDraftCountUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostReceiversUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostsUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.PublishDiaryPostDraftUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.UpdateDiaryPostUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.UploadDiaryPostAttachmentUseCase
import com.torrinex.mykindergartenemployee.usecase.municipality.GetMunicipalitiesUseCase
import com.torrinex.mykindergartenemployee.usecase.municipality.GetMunicipalityUseCase
import com.torrinex.mykindergartenemployee.usecase.notification.GetNotificationSettingsUseCase
import com.torrinex.mykindergartenemployee.usecase.notification.RegisterDeviceForPushNotificationsUseCase
import com.torrinex.mykindergartenemployee.usecase.notification.UpdateNotificationSettingsUseCase
import com.torrinex.mykindergartenemployee.usecase.session.CreateSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.session.DeleteSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.session.GetSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.session.SaveSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.settings.GetKindergartenYearPeriodUseCase
import com.torrinex.mykindergartenemployee.usecase.shared.DeleteNonUserDataUseCase
import com.torrinex.mykindergartenemployee.usecase.shared.GetLocalAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.CreateChildSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.DeleteChildSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.EndChildLastSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepLogEntriesUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepingNoteUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetSleepLogUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetSleepingListUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.StartChildNewSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.UpdateChildSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.UpdateChildSleepingNoteUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.UpdateSleepingListUseCase
import com.torrinex.mykindergartenemployee.usecase.status.GetComponentsUseCase
import com.torrinex.mykindergartenemployee.usecase.status.GetIncidentsUseCase
import com.torrinex.mykindergartenemployee.usecase.status.GetMaintenancesUseCase
import com.torrinex.mykindergartenemployee.usecase.token.GetTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.token.RefreshTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.token.RevokeTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.token.SaveTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.unit.GetAttendanceUnitsUseCase
import com.torrinex.mykindergartenemployee.usecase.unit.SaveFilterUnitsUseCase
import com.torrinex.mykindergartenemployee.usecase.user.ChangeLanguageUseCase
import com.torrinex.mykindergartenemployee.usecase.user.ChangeRoleUseCase
import com.torrinex.mykindergartenemployee.usecase.user.DeleteUserDataUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserInfoUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserPinUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SetActiveUserUseCase
import com.torrinex.mykindergartenemployee.usecase.user.UnsetActiveUserUseCase
import org.koin.dsl.module

/**
 * The module is a value, not a running container: declaring it builds nothing, and each lambda
 * inside runs only when Koin resolves that type. Definition order therefore has no effect on
 * resolution, and a use case may depend on a type defined later or in another module. Each use
 * case class should appear once, since two definitions for the same type would clash or override
 * each other depending on Koin's override settings.
 */
val useCaseModule = module {
    // single creates the instance on first request and hands that same object to every later
    // caller for the life of the container, so all consumers share one GetComponentsUseCase. get()
    // looks up the declared type of statusPageRepository; if no definition for that type is
    // loaded, resolution throws when this use case is first requested, not when the module is
    // declared.
    single { GetComponentsUseCase(statusPageRepository = get()) }
    single { GetIncidentsUseCase(statusPageRepository = get()) }
    single { GetMaintenancesUseCase(statusPageRepository = get()) }

    // The named arguments tie each line to the constructor's parameter names, so renaming a
    // parameter breaks compilation here, which is where a signature change first surfaces.
    single { GetMunicipalitiesUseCase(municipalityRepository = get()) }
    // Needs two dependencies, the municipality repository and the shared preferences manager; if
    // either cannot be resolved, the whole request for GetMunicipalityUseCase fails and no
    // instance is cached.
    single { GetMunicipalityUseCase(municipalityRepository = get(), sharedPrefsManager = get()) }

    // These three session use cases each resolve the sessionRepository type; if that repository is
    // itself a single, all three hold the same repository object.
    single { CreateSessionUseCase(sessionRepository = get()) }
    single { SaveSessionUseCase(sessionRepository = get()) }
    single { DeleteSessionUseCase(sessionRepository = get()) }

    // The four token use cases are built independently, so requesting one does not construct the
    // others.
    single { GetTokenUseCase(tokenRepository = get()) }
    single { SaveTokenUseCase(tokenRepository = get()) }
    single { RefreshTokenUseCase(tokenRepository = get()) }
    single { RevokeTokenUseCase(tokenRepository = get()) }

    single { GetKindergartenYearPeriodUseCase(settingsRepository = get()) }

    single { ChangeLanguageUseCase(userRepository = get()) }
    single { ChangeRoleUseCase(userRepository = get()) }

    // GetSessionUseCase sits apart from the other session use cases but resolves the same
    // sessionRepository type; the grouping in this module is only visual.
    single { GetSessionUseCase(sessionRepository = get()) }
    // The parameter is called repository rather than userRepository, but injection follows the
    // parameter's type, not its name, so the name says nothing about which definition get()
    // returns.
    single { SetActiveUserUseCase(repository = get()) }
    single { UnsetActiveUserUseCase(repository = get()) }
    single { DeleteUserDataUseCase(userRepository = get()) }
    single { SaveUserPinUseCase(userRepository = get()) }
    // Like GetMunicipalityUseCase, this one also takes sharedPrefsManager, so both receive
    // whatever object the container holds for that type.
    single { SaveUserInfoUseCase(userRepository = get(), sharedPrefsManager = get()) }
    single { RegisterDeviceForPushNotificationsUseCase(notificationRepository = get()) }

    // Takes six repositories, so building it makes Koin resolve all six in one go; if any one
    // lacks a definition, construction throws and no DeleteNonUserDataUseCase is created. Giving
    // this use case another repository means adding one more named get() here and making sure that
    // repository type is defined in a loaded module.
    single { DeleteNonUserDataUseCase(unitRepository = get(), childRepository = get(), absenceRepository = get(), chatRepository = get(), announcementRepository = get(), diaryRepository = get()) }

    // Resolves an Android Context from the container, which works only if the Koin setup registers
    // one, for example through androidContext. Because this is a single, the Context it receives
    // stays referenced for as long as the container lives.
    single { GetLocalAttachmentTypeUseCase(context = get()) }

    // Check-in, check-out and move-to-awaiting each get their own instance. Each constructor
    // decides the repository type, so use cases that all pass an argument called repository may
    // bind to different repositories.
    single { CheckInChildUseCase(repository = get()) }
    single { CheckOutChildUseCase(repository = get()) }
    single { MoveChildToAwaitingUseCase(repository = get()) }

    // Attendance log use cases: three instances, each resolving its own constructor's repository
    // type; none of them depends on another use case.
    single { GetChildAttendanceLogEntriesUseCase(repository = get()) }
    single { GetChildAttendanceLogEntryUseCase(repository = get()) }
    single { UpdateChildAttendanceLogEntryUseCase(repository = get()) }
    single { GetAttendanceChildrenUseCase(repository = get()) }

    // Child lookups use the generic repository name, while the two consent use cases below it
    // resolve consentRepository, the same type GetConsentsUseCase and GetConsentUseCase use at the
    // end of the module.
    single { GetChildUseCase(repository = get()) }
    single { GetChildHealthInformationUseCase(repository = get()) }
    single { GetChildConsentsUseCase(consentRepository = get()) }
    single { GetChildConsentUseCase(consentRepository = get()) }
    single { GetChildrenUseCase(repository = get()) }

    // SaveFilterUnitsUseCase shares the unitRepository type with GetAttendanceUnitsUseCase and
    // DeleteNonUserDataUseCase above.
    single { GetAttendanceUnitsUseCase(unitRepository = get()) }
    single { SaveFilterUnitsUseCase(unitRepository = get()) }

    // Five absence use cases; since none depends on another use case, they can be requested in any
    // order.
    single { GetChildAbsencesUseCase(repository = get()) }
    single { GetChildAbsenceUseCase(repository = get()) }
    single { CreateChildAbsenceUseCase(repository = get()) }
    single { UpdateChildAbsenceUseCase(repository = get()) }
    single { DeleteChildAbsenceUseCase(repository = get()) }

    // Chat definitions mix the parameter names chatRepository and repository;
    // SaveTempChatMessageUseCase and SendChatMessageUseCase get whatever type their own
    // constructors declare.
    single { MarkChatMessagesAsSeenUseCase(chatRepository = get()) }
    single { GetConversationsUseCase(chatRepository = get()) }
    single { GetChatMessagesUseCase(chatRepository = get()) }
    single { GetUnseenChatMessagesCountUseCase(chatRepository = get()) }
    single { SaveTempChatMessageUseCase(repository = get()) }
    single { SendChatMessageUseCase(repository = get()) }
    single { DeleteAllChatMessagesUseCase(chatRepository = get()) }

    // Announcement use cases start here and continue past the blank lines, which carry no meaning
    // for Koin.
    single { CreateAnnouncementUseCase(repository = get()) }

    single { GetAnnouncementsUseCase(repository = get()) }
    single { GetAnnouncementUseCase(repository = get()) }
    single { GetAnnouncementReceiversUseCase(repository = get()) }

    single { UpdateAnnouncementUseCase(repository = get()) }
    single { DeleteAnnouncementUseCase(repository = get()) }
    single { UploadAnnouncementAttachmentUseCase(repository = get()) }
    single { DeleteAnnouncementAttachmentUseCase(repository = get()) }
    // GetAttachmentTypeUseCase and GetAttachmentInputStreamUseCase come from the aws package; they
    // resolve their repository by type like the announcement use cases around them.
    single { GetAttachmentTypeUseCase(repository = get()) }
    single { GetAttachmentInputStreamUseCase(repository = get()) }

    // Both notification settings use cases share the notificationRepository type with
    // RegisterDeviceForPushNotificationsUseCase.
    single { GetNotificationSettingsUseCase(notificationRepository = get()) }
    single { UpdateNotificationSettingsUseCase(notificationRepository = get()) }

    // Diary use cases alternate between repository and diaryRepository as the parameter name; a
    // diary use case added here must use its own constructor's exact parameter name.
    single { GetDiaryPostsUseCase(repository = get()) }
    single { GetDiaryPostUseCase(repository = get()) }
    single { GetDiaryPostReceiversUseCase(repository = get()) }
    single { GetDiaryPostDraftCountUseCase(diaryRepository = get()) }
    single { CreateDiaryPostDraftUseCase(diaryRepository = get()) }
    single { PublishDiaryPostDraftUseCase(repository = get()) }
    single { UpdateDiaryPostUseCase(repository = get()) }
    single { DeleteDiaryPostUseCase(diaryRepository = get()) }
    single { UploadDiaryPostAttachmentUseCase(repository = get()) }
    single { DeleteDiaryPostAttachmentUseCase(diaryRepository = get()) }

    // The four counting list use cases all resolve the countingListRepository type.
    single { GetCountingListsUseCase(countingListRepository = get()) }
    single { CreateCountingListUseCase(countingListRepository = get()) }
    single { GetCountingListUseCase(countingListRepository = get()) }
    single { GetCountingListAvailableChildrenUseCase(countingListRepository = get()) }

    // Calendar use cases: some constructors take repository and others calendarRepository, and
    // each is built only when first requested.
    single { GetCalendarEventsUseCase(repository = get()) }
    single { GetCalendarEventByIdUseCase(repository = get()) }
    single { GetCalendarEventParticipantsByIdUseCase(repository = get()) }
    single { GetCalendarEventParticipantsUseCase(repository = get()) }
    single { CreateCalendarEventUseCase(calendarRepository = get()) }
    single { UpdateCalendarEventUseCase(calendarRepository = get()) }
    single { DeleteCalendarEventUseCase(calendarRepository = get()) }
    single { GetCalendarDailyNotesUseCase(calendarRepository = get()) }
    single { GetCalendarAbsencesUseCase(calendarRepository = get()) }
    single { GetCalendarAttendancesUseCase(calendarRepository = get()) }
    single { UploadCalendarEventAttachmentUseCase(calendarRepository = get()) }
    single { GetCalendarEventCountsUseCase(repository = get()) }
    single { PublishCalendarEventUseCase(repository = get()) }

    // Twelve sleeping-list use cases follow; some name the parameter repository and others
    // sleepingListRepository, and Koin resolves each purely by type.
    single { StartChildNewSleepLogEntryUseCase(repository = get()) }
    single { EndChildLastSleepLogEntryUseCase(repository = get()) }
    single { CreateChildSleepLogEntryUseCase(repository = get()) }
    single { GetSleepLogUseCase(repository = get()) }
    single { GetSleepingListUseCase(repository = get()) }
    single { UpdateSleepingListUseCase(sleepingListRepository = get()) }
    single { GetChildSleepLogEntriesUseCase(repository = get()) }
    single { GetChildSleepingNoteUseCase(repository = get()) }
    single { GetChildSleepLogEntryUseCase(repository = get()) }
    single { UpdateChildSleepLogEntryUseCase(sleepingListRepository = get()) }
    single { DeleteChildSleepLogEntryUseCase(repository = get()) }
    single { UpdateChildSleepingNoteUseCase(sleepingListRepository = get()) }

    // The four daily notes use cases all resolve the dailyNotesRepository type.
    single { GetDailyNotesUseCase(dailyNotesRepository = get()) }
    single { GetDailyNoteUseCase(dailyNotesRepository = get()) }
    single { CreateDailyNoteUseCase(dailyNotesRepository = get()) }
    single { UpdateDailyNoteUseCase(dailyNotesRepository = get()) }

    // Last definitions in the module. A new use case class becomes injectable only after a single
    // line like these is added here or to another module loaded into the same container.
    single { GetConsentsUseCase(consentRepository = get()) }
    single { GetConsentUseCase(consentRepository = get()) }
}
