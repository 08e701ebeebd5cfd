/*
 * Registers every ViewModel of the app with Koin in a single module, pairing each type with a
 * definition that builds it from the requesting scope and any parameters given at the call site.
 * The definitions take several forms: factory instances constructed here with (), values
 * referenced by name, and members reached through instance or definition. Whatever the form, the
 * compiler requires each one to be a function of Scope and ParametersHolder that returns exactly
 * the listed ViewModel type. Entries are kept in ASCII order of the class name. Order does not
 * affect lookup, because Koin finds definitions by type.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.shared.dialogs.AuthDialogViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.AnnouncementsViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.create.CreateAnnouncementViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.detail.AnnouncementDetailViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.AnnouncementAttachedReceiversViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.AnnouncementSeenByDialogViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.edit.EditAnnouncementViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementGroupsViewModel
import com.torrinex.mykindergartenemployee.ui.attachments.ImageViewerViewModel
import com.torrinex.mykindergartenemployee.ui.attachments.PdfViewerViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.CalendarMonthDialogViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.CalendarViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.detail.CalendarEventDetailViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.detail.participants.CalendarAttachedParticipantsViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.manage.create.CreateCalendarEventViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.manage.edit.EditCalendarEventViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.manage.participants.CalendarEventSelectChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.manage.participants.CalendarEventSelectGroupsViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarDayViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarMonthViewModel
import com.torrinex.mykindergartenemployee.ui.chat.ChatViewModel
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailViewModel
import com.torrinex.mykindergartenemployee.ui.child.absences.AbsencesViewModel
import com.torrinex.mykindergartenemployee.ui.child.absences.create.CreateChildAbsenceViewModel
import com.torrinex.mykindergartenemployee.ui.child.absences.edit.EditChildAbsenceViewModel
import com.torrinex.mykindergartenemployee.ui.child.attendance.ChildAttendanceLogViewModel
import com.torrinex.mykindergartenemployee.ui.child.attendance.edit.EditChildAttendanceLogEntryViewModel
import com.torrinex.mykindergartenemployee.ui.child.consent.ChildConsentsViewModel
import com.torrinex.mykindergartenemployee.ui.child.consent.detail.ChildConsentDetailViewModel
import com.torrinex.mykindergartenemployee.ui.child.contactpersons.ContactPersonsViewModel
import com.torrinex.mykindergartenemployee.ui.child.health.ChildHealthInformationViewModel
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.conversation.ConversationsViewModel
import com.torrinex.mykindergartenemployee.ui.conversation.create.CreateConversationViewModel
import com.torrinex.mykindergartenemployee.ui.countinglist.CountingListsViewModel
import com.torrinex.mykindergartenemployee.ui.countinglist.detail.CountingListDetailViewModel
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.create.CreateCountingListViewModel
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers.CountingListSelectChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers.CountingListSelectGroupsViewModel
import com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNotesViewModel
import com.torrinex.mykindergartenemployee.ui.dailynotes.detail.DailyNoteDetailViewModel
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.create.CreateDailyNoteViewModel
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.edit.EditDailyNoteViewModel
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.selectchild.DailyNoteSelectChildViewModel
import com.torrinex.mykindergartenemployee.ui.dailynotes.tabs.DailyNotesTabsViewModel
import com.torrinex.mykindergartenemployee.ui.diary.DiaryViewModel
import com.torrinex.mykindergartenemployee.ui.diary.detail.DiaryPostDetailViewModel
import com.torrinex.mykindergartenemployee.ui.diary.detail.receivers.DiaryAttachedReceiversViewModel
import com.torrinex.mykindergartenemployee.ui.diary.manage.create.CreateDiaryViewModel
import com.torrinex.mykindergartenemployee.ui.diary.manage.edit.EditDiaryViewModel
import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryAlbumsViewModel
import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryImagePickerViewModel
import com.torrinex.mykindergartenemployee.ui.diary.manage.noconsent.DiaryNoConsentReceiversViewModel
import com.torrinex.mykindergartenemployee.ui.diary.manage.receivers.DiarySelectChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.diary.manage.receivers.DiarySelectGroupsViewModel
import com.torrinex.mykindergartenemployee.ui.diary.tabs.DiaryTabsViewModel
import com.torrinex.mykindergartenemployee.ui.login.LoginFlowViewModel
import com.torrinex.mykindergartenemployee.ui.login.login.LoginViewModel
import com.torrinex.mykindergartenemployee.ui.login.selectkindergarten.SelectKindergartenViewModel
import com.torrinex.mykindergartenemployee.ui.login.selectmunicipality.SelectMunicipalityViewModel
import com.torrinex.mykindergartenemployee.ui.login.vismaconnect.TorrinexConnectViewModel
import com.torrinex.mykindergartenemployee.ui.main.MainFlowViewModel
import com.torrinex.mykindergartenemployee.ui.messages.MessagesViewModel
import com.torrinex.mykindergartenemployee.ui.more.MoreViewModel
import com.torrinex.mykindergartenemployee.ui.more.consents.ConsentsViewModel
import com.torrinex.mykindergartenemployee.ui.more.consents.detail.ConsentDetailViewModel
import com.torrinex.mykindergartenemployee.ui.more.faq.FAQViewModel
import com.torrinex.mykindergartenemployee.ui.more.languages.LanguageViewModel
import com.torrinex.mykindergartenemployee.ui.more.notifications.NotificationsViewModel
import com.torrinex.mykindergartenemployee.ui.more.whatsnew.WhatsNewViewModel
import com.torrinex.mykindergartenemployee.ui.onboarding.OnboardingViewModel
import com.torrinex.mykindergartenemployee.ui.pinlock.enterpin.EnterPinViewModel
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinViewModel
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserFlowViewModel
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserViewModel
import com.torrinex.mykindergartenemployee.ui.sleepinglist.SleepingListViewModel
import com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.create.CreateSleepLogEntryViewModel
import com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.edit.EditSleepLogEntryViewModel
import com.torrinex.mykindergartenemployee.ui.sleepinglist.note.EditSleepingNoteViewModel
import com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren.SleepingListSelectChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren.SleepingListSelectUnitsViewModel
import com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog.SleepLogViewModel
import com.torrinex.mykindergartenemployee.ui.splash.SplashViewModel
import com.torrinex.mykindergartenemployee.ui.status.ServiceStatusViewModel
import com.torrinex.mykindergartenemployee.ui.unitfilter.UnitFilteringViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module block runs when this top-level value is first initialized. Each factory constructed
 * with () below therefore exists once and is reused for every request. The ViewModels themselves
 * are built only later, when Koin is asked for one.
 */
val viewModelModule = module {

    // The viewModel DSL registers a factory-style definition, so Koin runs the definition again
    // for each request, while the Android ViewModel store decides whether an owner reuses an
    // existing instance. The explicit type argument is the key callers must ask for.
    viewModel<AbsencesViewModel>(definition = AbsencesViewModelDefinition.instance)
    // Entries written without parentheses, like this one, refer to a named value rather than
    // constructing one here. That value must already have the Scope and ParametersHolder shape for
    // this type.
    viewModel<AnnouncementAttachedReceiversViewModel>(definition = AnnouncementAttachedReceiversViewModelFactory)
    viewModel<AnnouncementDetailViewModel>(definition = AnnouncementDetailViewModelFactory)
    viewModel<AnnouncementSeenByDialogViewModel>(definition = AnnouncementSeenByDialogViewModelFactory)
    viewModel<AnnouncementsViewModel>(definition = AnnouncementsViewModelFactory)
    // Here the definition is read from the definition member of AuthDialogViewModelDefinition.
    // That member, not the holder, is what Koin invokes.
    viewModel<AuthDialogViewModel>(definition = AuthDialogViewModelDefinition.definition)
    viewModel<CalendarAttachedParticipantsViewModel>(definition = CalendarAttachedParticipantsViewModelFactory)
    // CalendarDayViewModelDefinition is passed as it stands, with no member access or call, so the
    // name itself must denote the definition.
    viewModel<CalendarDayViewModel>(definition = CalendarDayViewModelDefinition)
    viewModel<CalendarEventDetailViewModel>(definition = CalendarEventDetailViewModelFactory)
    viewModel<CalendarEventSelectChildrenViewModel>(definition = CalendarEventSelectChildrenViewModelFactory)
    viewModel<CalendarEventSelectGroupsViewModel>(definition = CalendarEventSelectGroupsViewModelFactory)
    viewModel<CalendarMonthDialogViewModel>(definition = CalendarMonthDialogViewModelFactory)
    viewModel<CalendarMonthViewModel>(definition = CalendarMonthViewModelFactory)
    viewModel<CalendarViewModel>(definition = CalendarViewModelDefinition)
    viewModel<ChatViewModel>(definition = ChatViewModelFactory)
    // The instance member is read once when the block runs. Koin then keeps invoking that same
    // value for every ChildAttendanceLogViewModel request.
    viewModel<ChildAttendanceLogViewModel>(definition = ChildAttendanceLogViewModelDefinition.instance)
    viewModel<ChildConsentDetailViewModel>(definition = ChildConsentDetailViewModelDefinition.instance)
    viewModel<ChildConsentsViewModel>(definition = ChildConsentsViewModelDefinition.instance)
    viewModel<ChildDetailViewModel>(definition = ChildDetailViewModelDefinition.instance)
    viewModel<ChildHealthInformationViewModel>(definition = ChildHealthInformationViewModelDefinition.instance)
    // ChildrenViewModelFactory reads no caller parameters and resolves twelve dependencies. A
    // request for ChildrenViewModel fails if any of them, from ResourceProvider to
    // DataNavigationDelegate, lacks a Koin definition.
    viewModel<ChildrenViewModel>(definition = ChildrenViewModelFactory())
    // ConsentDetailViewModelDefinition() is called with no arguments while the block runs, and the
    // value it returns is what Koin invokes for each ConsentDetailViewModel. The same holds for
    // every other entry ending in ().
    viewModel<ConsentDetailViewModel>(definition = ConsentDetailViewModelDefinition())
    viewModel<ConsentsViewModel>(definition = ConsentsViewModelDefinition())
    viewModel<ContactPersonsViewModel>(definition = ContactPersonsViewModelDefinition.instance)
    viewModel<ConversationsViewModel>(definition = ConversationsViewModelFactory)
    viewModel<CountingListDetailViewModel>(definition = CountingListDetailViewModelFactory)
    viewModel<CountingListSelectChildrenViewModel>(definition = CountingListSelectChildrenViewModelFactory)
    viewModel<CountingListSelectGroupsViewModel>(definition = CountingListSelectGroupsViewModelFactory)
    viewModel<CountingListsViewModel>(definition = CountingListsViewModelFactory)
    viewModel<CreateAnnouncementViewModel>(definition = CreateAnnouncementViewModelFactory)
    viewModel<CreateCalendarEventViewModel>(definition = CreateCalendarEventViewModelFactory)
    viewModel<CreateChildAbsenceViewModel>(definition = CreateChildAbsenceViewModelDefinition.instance)
    viewModel<CreateConversationViewModel>(definition = CreateConversationViewModelFactory)
    viewModel<CreateCountingListViewModel>(definition = CreateCountingListViewModelFactory)
    // This and the other daily note entries below read a definition member, which is evaluated
    // once here and then shared by every request for its type.
    viewModel<CreateDailyNoteViewModel>(definition = CreateDailyNoteViewModelDefinition.definition)
    viewModel<CreateDiaryViewModel>(definition = CreateDiaryViewModelDefinition)
    viewModel<CreateSleepLogEntryViewModel>(definition = CreateSleepLogEntryViewModelDefinition.definition)
    viewModel<DailyNoteDetailViewModel>(definition = DailyNoteDetailViewModelDefinition.definition)
    viewModel<DailyNoteSelectChildViewModel>(definition = DailyNoteSelectChildViewModelDefinition.definition)
    viewModel<DailyNotesTabsViewModel>(definition = DailyNotesTabsViewModelDefinition.definition)
    viewModel<DailyNotesViewModel>(definition = DailyNotesViewModelDefinition.definition)
    // Lowercase names such as diaryAlbumsViewModelDefinition are used as they stand. Each is read
    // once while the block runs and must already hold a definition for the listed type.
    viewModel<DiaryAlbumsViewModel>(definition = diaryAlbumsViewModelDefinition)
    viewModel<DiaryAttachedReceiversViewModel>(definition = diaryAttachedReceiversViewModelDefinition)
    viewModel<DiaryImagePickerViewModel>(definition = diaryImagePickerViewModelDefinition)
    viewModel<DiaryNoConsentReceiversViewModel>(definition = DiaryNoConsentReceiversViewModelDefinition)
    viewModel<DiaryPostDetailViewModel>(definition = diaryPostDetailViewModelDefinition)
    viewModel<DiarySelectChildrenViewModel>(definition = DiarySelectChildrenViewModelDefinition)
    viewModel<DiarySelectGroupsViewModel>(definition = DiarySelectGroupsViewModelDefinition)
    viewModel<DiaryTabsViewModel>(definition = diaryTabsViewModelDefinition)
    viewModel<DiaryViewModel>(definition = diaryViewModelDefinition)
    viewModel<EditAnnouncementViewModel>(definition = editAnnouncementViewModelDefinition)
    viewModel<EditCalendarEventViewModel>(definition = EditCalendarEventViewModelFactory)
    viewModel<EditChildAbsenceViewModel>(definition = EditChildAbsenceViewModelDefinition.instance)
    viewModel<EditChildAttendanceLogEntryViewModel>(definition = EditChildAttendanceLogEntryViewModelDefinition.instance)
    viewModel<EditDailyNoteViewModel>(definition = EditDailyNoteViewModelDefinition.definition)
    viewModel<EditDiaryViewModel>(definition = EditDiaryViewModelDefinition)
    viewModel<EditSleepLogEntryViewModel>(definition = EditSleepLogEntryViewModelDefinition.definition)
    viewModel<EditSleepingNoteViewModel>(definition = EditSleepingNoteViewModelDefinition.definition)
    // EnterPinViewModelDefinition() is evaluated once here. The resulting definition serves every
    // EnterPinViewModel request rather than being recreated per request.
    viewModel<EnterPinViewModel>(definition = EnterPinViewModelDefinition())
    viewModel<FAQViewModel>(definition = FAQViewModelDefinition())
    // ImageViewerViewModelFactory ignores caller parameters and needs FileDownloadManager plus the
    // three delegates to be resolvable.
    viewModel<ImageViewerViewModel>(definition = ImageViewerViewModelFactory())
    viewModel<LanguageViewModel>(definition = LanguageViewModelDefinition())
    viewModel<LoginFlowViewModel>(definition = LoginFlowViewModelDefinition.instance)
    viewModel<LoginViewModel>(definition = LoginViewModelFactory)
    // MainFlowViewModelFactory resolves its ten dependencies, among them
    // SettingsSharedPrefsManager, LaunchDarklyManager and InAppReviewManager, when a
    // MainFlowViewModel is created rather than when this line runs.
    viewModel<MainFlowViewModel>(definition = MainFlowViewModelFactory())
    viewModel<MessagesViewModel>(definition = MessagesViewModelFactory)
    viewModel<MoreViewModel>(definition = MoreViewModelDefinition())
    viewModel<NotificationsViewModel>(definition = NotificationsViewModelDefinition())
    // OnboardingViewModelFactory needs only AnalyticsHelper and the three delegates, and it reads
    // no parameters.
    viewModel<OnboardingViewModel>(definition = OnboardingViewModelFactory())
    // PdfViewerViewModelFactory reads two String parameters by position, so every request must
    // pass that pair in constructor order. Fewer values make creation fail, and swapped values
    // still compile.
    viewModel<PdfViewerViewModel>(definition = PdfViewerViewModelFactory())
    viewModel<SelectAnnouncementChildrenViewModel>(definition = selectAnnouncementChildrenViewModelDefinition)
    viewModel<SelectAnnouncementGroupsViewModel>(definition = selectAnnouncementGroupsViewModelDefinition)
    viewModel<SelectKindergartenViewModel>(definition = SelectKindergartenViewModelFactory)
    viewModel<SelectMunicipalityViewModel>(definition = SelectMunicipalityViewModelDefinition)
    // SelectUserFlowViewModelFactory looks up the OkHttpClient registered under the qualifier
    // named employee. An unqualified OkHttpClient definition does not satisfy that lookup.
    viewModel<SelectUserFlowViewModel>(definition = SelectUserFlowViewModelFactory())
    // SelectUserViewModelFactory resolves SharedPrefsManager, both municipality use cases and
    // WebViewManager along with the delegates, and reads no caller parameters.
    viewModel<SelectUserViewModel>(definition = SelectUserViewModelFactory())
    viewModel<ServiceStatusViewModel>(definition = ServiceStatusViewModelDefinition())
    viewModel<SetPinViewModel>(definition = SetPinViewModelDefinition())
    viewModel<SleepLogViewModel>(definition = SleepLogViewModelFactory)
    viewModel<SleepingListSelectChildrenViewModel>(definition = SleepingListSelectChildrenViewModelDefinition.definition)
    viewModel<SleepingListSelectUnitsViewModel>(definition = SleepingListSelectUnitsViewModelFactory)
    viewModel<SleepingListViewModel>(definition = SleepingListViewModelFactory)
    // SplashViewModelFactory builds SplashViewModel from SharedPrefsManager, AnalyticsHelper and
    // the three delegates, with no caller parameters.
    viewModel<SplashViewModel>(definition = SplashViewModelFactory())
    viewModel<TorrinexConnectViewModel>(definition = torrinexConnectViewModelDefinition)
    // UnitFilteringViewModelFactory reads one Boolean at position zero, so each request for
    // UnitFilteringViewModel must supply it, as in parametersOf(false). Otherwise creation fails.
    viewModel<UnitFilteringViewModel>(definition = UnitFilteringViewModelFactory())
    // Each ViewModel type appears once in this block. Because Koin keys definitions by type and
    // qualifier, a second unqualified entry for the same type would collide with the first instead
    // of adding a new binding.
    viewModel<WhatsNewViewModel>(definition = WhatsNewViewModelDefinition())
}
