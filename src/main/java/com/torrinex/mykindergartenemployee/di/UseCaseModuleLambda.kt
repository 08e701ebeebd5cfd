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
 * Every definition here is a single, so Koin builds each use case once per started container, on
 * its first request, and hands that same instance to every caller after that. Any mutable field a
 * use case keeps is therefore shared by all screens that inject it. The order of definitions in
 * this block has no effect, because each get() is resolved only when its lambda runs.
 */
val useCaseModule = module {
    // Each get() is resolved by the type of the constructor parameter it fills. If no loaded
    // module binds that type, Koin throws when this use case is first requested, not when the
    // module is loaded. The named arguments tie each get() to a parameter name, so renaming a
    // constructor parameter breaks compilation here, while reordering parameters does not.
    single { GetComponentsUseCase(api = get()) }
    single { GetIncidentsUseCase(api = get()) }
    single { GetMaintenancesUseCase(api = get()) }

    single { GetMunicipalitiesUseCase(api = get()) }
    // Unlike the neighbouring line, this takes municipalityInfo rather than an api, so it depends
    // on whatever the graph binds for that parameter's type.
    single { GetMunicipalityUseCase(municipalityInfo = get()) }

    // Needs both the identity and the municipality repository; the first request for this use case
    // fails if either type is unbound.
    single { CreateSessionUseCase(identityRepository = get(), municipalityRepository = get()) }
    // Many use cases below take a parameter just named repository. The name says nothing about
    // which type is injected, since each constructor declares its own, so two lines that look
    // alike can pull in unrelated objects.
    single { SaveSessionUseCase(repository = get()) }
    single { DeleteSessionUseCase(repository = get()) }

    // All four token use cases take the identity and session repositories by the same parameter
    // types, so wherever those types are bound as singles they share one identity and one session
    // repository.
    single { GetTokenUseCase(identityRepository = get(), sessionRepository = get()) }
    single { SaveTokenUseCase(repository = get()) }
    single { RefreshTokenUseCase(identityRepository = get(), sessionRepository = get()) }
    single { RevokeTokenUseCase(identityRepository = get(), sessionRepository = get()) }

    single { GetKindergartenYearPeriodUseCase(repository = get()) }

    single { ChangeLanguageUseCase(repository = get(), sessionRepository = get()) }
    single { ChangeRoleUseCase(api = get(), sessionRepository = get()) }

    // Needs userInfo as well as its repository, so resolving this use case also resolves that
    // binding, and a missing userInfo binding fails here even if the repository is bound.
    single { GetSessionUseCase(repository = get(), userInfo = get()) }
    single { SetActiveUserUseCase(repository = get()) }
    single { UnsetActiveUserUseCase(repository = get()) }
    single { DeleteUserDataUseCase(repository = get()) }
    single { SaveUserPinUseCase(repository = get()) }
    single { SaveUserInfoUseCase(repository = get()) }
    single { RegisterDeviceForPushNotificationsUseCase(repository = get()) }

    single { DeleteNonUserDataUseCase(repository = get()) }

    single { GetLocalAttachmentTypeUseCase(attachmentStorage = get()) }

    single { CheckInChildUseCase(repository = get()) }
    single { CheckOutChildUseCase(repository = get()) }
    single { MoveChildToAwaitingUseCase(repository = get()) }

    single { GetChildAttendanceLogEntriesUseCase(attendanceRepository = get()) }
    single { GetChildAttendanceLogEntryUseCase(attendanceRepository = get()) }
    single { UpdateChildAttendanceLogEntryUseCase(attendanceRepository = get()) }
    single { GetAttendanceChildrenUseCase(repository = get()) }

    single { GetChildUseCase(repository = get()) }
    single { GetChildHealthInformationUseCase(repository = get()) }
    single { GetChildConsentsUseCase(repository = get()) }
    single { GetChildConsentUseCase(repository = get()) }
    single { GetChildrenUseCase(repository = get()) }

    // The unit use cases depend only on the session repository, not on a unit-specific one, so
    // they use the same binding as the token and language use cases above.
    single { GetAttendanceUnitsUseCase(sessionRepository = get()) }
    single { SaveFilterUnitsUseCase(sessionRepository = get()) }

    single { GetChildAbsencesUseCase(repository = get()) }
    single { GetChildAbsenceUseCase(repository = get()) }
    single { CreateChildAbsenceUseCase(repository = get()) }
    single { UpdateChildAbsenceUseCase(repository = get()) }
    single { DeleteChildAbsenceUseCase(repository = get()) }

    single { MarkChatMessagesAsSeenUseCase(repository = get()) }
    single { GetConversationsUseCase(repository = get()) }
    single { GetChatMessagesUseCase(repository = get()) }
    single { GetUnseenChatMessagesCountUseCase(repository = get()) }
    single { SaveTempChatMessageUseCase(repository = get()) }
    single { SendChatMessageUseCase(repository = get()) }
    single { DeleteAllChatMessagesUseCase(repository = get()) }

    single { CreateAnnouncementUseCase(repository = get()) }

    single { GetAnnouncementsUseCase(repository = get()) }
    single { GetAnnouncementUseCase(repository = get()) }
    single { GetAnnouncementReceiversUseCase(repository = get()) }

    single { UpdateAnnouncementUseCase(repository = get()) }
    single { DeleteAnnouncementUseCase(repository = get()) }
    // Attachment upload and delete take attachmentStorage alongside the repository, so both
    // bindings must exist before either use case is first requested.
    single { UploadAnnouncementAttachmentUseCase(repository = get(), attachmentStorage = get()) }
    single { DeleteAnnouncementAttachmentUseCase(repository = get(), attachmentStorage = get()) }
    single { GetAttachmentTypeUseCase(attachmentStorage = get()) }
    single { GetAttachmentInputStreamUseCase(attachmentStorage = get()) }

    single { GetNotificationSettingsUseCase(repository = get()) }
    single { UpdateNotificationSettingsUseCase(repository = get()) }

    single { GetDiaryPostsUseCase(repository = get()) }
    single { GetDiaryPostUseCase(repository = get()) }
    single { GetDiaryPostReceiversUseCase(repository = get()) }
    single { GetDiaryPostDraftCountUseCase(repository = get()) }
    single { CreateDiaryPostDraftUseCase(repository = get()) }
    single { PublishDiaryPostDraftUseCase(repository = get()) }
    single { UpdateDiaryPostUseCase(repository = get()) }
    single { DeleteDiaryPostUseCase(repository = get()) }
    // Diary attachments follow the same pairing as announcements: repository plus
    // attachmentStorage for both upload and delete.
    single { UploadDiaryPostAttachmentUseCase(repository = get(), attachmentStorage = get()) }
    single { DeleteDiaryPostAttachmentUseCase(repository = get(), attachmentStorage = get()) }

    single { GetCountingListsUseCase(repository = get()) }
    single { CreateCountingListUseCase(repository = get()) }
    single { GetCountingListUseCase(repository = get()) }
    single { GetCountingListAvailableChildrenUseCase(repository = get()) }

    single { GetCalendarEventsUseCase(repository = get()) }
    single { GetCalendarEventByIdUseCase(repository = get()) }
    single { GetCalendarEventParticipantsByIdUseCase(repository = get()) }
    single { GetCalendarEventParticipantsUseCase(repository = get()) }
    single { CreateCalendarEventUseCase(repository = get()) }
    single { UpdateCalendarEventUseCase(repository = get()) }
    single { DeleteCalendarEventUseCase(repository = get()) }
    single { GetCalendarDailyNotesUseCase(repository = get()) }
    single { GetCalendarAbsencesUseCase(repository = get()) }
    single { GetCalendarAttendancesUseCase(repository = get()) }
    // In the calendar group only the attachment upload takes attachmentStorage; every other
    // calendar use case gets just its repository.
    single { UploadCalendarEventAttachmentUseCase(repository = get(), attachmentStorage = get()) }
    single { GetCalendarEventCountsUseCase(repository = get()) }
    single { PublishCalendarEventUseCase(repository = get()) }

    single { StartChildNewSleepLogEntryUseCase(repository = get()) }
    single { EndChildLastSleepLogEntryUseCase(repository = get()) }
    single { CreateChildSleepLogEntryUseCase(repository = get()) }
    single { GetSleepLogUseCase(repository = get()) }
    single { GetSleepingListUseCase(repository = get()) }
    single { UpdateSleepingListUseCase(repository = get()) }
    single { GetChildSleepLogEntriesUseCase(repository = get()) }
    single { GetChildSleepingNoteUseCase(repository = get()) }
    single { GetChildSleepLogEntryUseCase(repository = get()) }
    single { UpdateChildSleepLogEntryUseCase(repository = get()) }
    single { DeleteChildSleepLogEntryUseCase(repository = get()) }
    single { UpdateChildSleepingNoteUseCase(repository = get()) }

    single { GetDailyNotesUseCase(repository = get()) }
    single { GetDailyNoteUseCase(repository = get()) }
    single { CreateDailyNoteUseCase(repository = get()) }
    single { UpdateDailyNoteUseCase(repository = get()) }

    single { GetConsentsUseCase(repository = get()) }
    single { GetConsentUseCase(repository = get()) }
}
