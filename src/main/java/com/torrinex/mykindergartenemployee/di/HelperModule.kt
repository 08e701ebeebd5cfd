/*
 * Registers the app's helper and manager services in a Koin module, binding each interface to its
 * implementation. Most bindings are single definitions: one shared instance per Koin application,
 * built lazily the first time something asks for it. The receiver managers instead live in named
 * scopes and exist only while such a scope is open. Constructor arguments come from get(), which
 * resolves by type across every loaded module, so declaration order here does not matter. A
 * dependency that no module provides fails only when the binding that needs it is first resolved.
 */
package com.torrinex.mykindergartenemployee.di

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelperImpl
import com.torrinex.mykindergartenemployee.core.download.FileDownloadManager
import com.torrinex.mykindergartenemployee.core.download.FileDownloadManagerImpl
import com.torrinex.mykindergartenemployee.core.inappreview.InAppReviewManager
import com.torrinex.mykindergartenemployee.core.inappreview.InAppReviewManagerImpl
import com.torrinex.mykindergartenemployee.core.launchdarkly.LaunchDarklyManager
import com.torrinex.mykindergartenemployee.core.launchdarkly.LaunchDarklyManagerImpl
import com.torrinex.mykindergartenemployee.core.update.UpdateManager
import com.torrinex.mykindergartenemployee.core.update.UpdateManagerImpl
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.AuthDelegateImpl
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementManager
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementManagerImpl
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManagerImpl
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementWorkManagerHelper
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementWorkManagerHelperImpl
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManagerImpl
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventWorkManagerHelper
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventWorkManagerHelperImpl
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManager
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManagerImpl
import com.torrinex.mykindergartenemployee.ui.countinglist.helpers.CountingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.countinglist.helpers.CountingListReceiversManagerImpl
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryManager
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryManagerImpl
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManagerImpl
import com.torrinex.mykindergartenemployee.ui.diary.helpers.ImagePickerManager
import com.torrinex.mykindergartenemployee.ui.diary.helpers.ImagePickerManagerImpl
import com.torrinex.mykindergartenemployee.ui.login.helpers.WebViewManager
import com.torrinex.mykindergartenemployee.ui.login.helpers.WebViewManagerImpl
import com.torrinex.mykindergartenemployee.ui.login.vismaconnect.TorrinexConnectManager
import com.torrinex.mykindergartenemployee.ui.login.vismaconnect.TorrinexConnectManagerImpl
import com.torrinex.mykindergartenemployee.ui.sleepinglist.helpers.SleepingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.sleepinglist.helpers.SleepingListReceiversManagerImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Nothing inside runs when the module is loaded; each lambda runs only when its binding is first
 * requested.
 */
val helperModule = module {
    single<AnalyticsHelper> {
        AnalyticsHelperImpl(
            context = get(),
            sharedPrefsManager = get()
        )
    }

    single<TorrinexConnectManager> {
        TorrinexConnectManagerImpl(
            sharedPrefs = get()
        )
    }

    single<WebViewManager> {
        WebViewManagerImpl()
    }

    // LaunchDarklyManager below receives this same single AuthDelegate instance.
    single<AuthDelegate> {
        AuthDelegateImpl(
            sharedPrefs = get(),
            userDao = get(),
            unitChildDao = get()
        )
    }

    single<ReviewManager> {
        // The application context is used so the long-lived singleton does not hold an Activity,
        // and the elvis falls back to the injected context when applicationContext returns null.
        get<Context>().let { context ->
            ReviewManagerFactory.create(context.applicationContext ?: context)
        }
    }

    // reviewManager and analyticsHelper resolve to the ReviewManager and AnalyticsHelper singles
    // in this module, so review prompts and their tracking share those instances.
    single<InAppReviewManager> {
        InAppReviewManagerImpl(
            reviewManager = get(),
            prefsManager = get(),
            analyticsHelper = get()
        )
    }

    single<AnnouncementManager> {
        AnnouncementManagerImpl()
    }

    // A scoped binding can only be resolved from a scope opened with this exact qualifier. Each
    // such scope gets its own instance, dropped when the scope closes, so state held in one scope
    // is not seen by another or kept afterwards.
    scope(named("announcementReceivers")) {
        scoped<AnnouncementReceiversManager> {
            AnnouncementReceiversManagerImpl()
        }
    }

    // Takes the same four dependencies as CalendarEventWorkManagerHelper below, but the two
    // bindings are independent.
    single<AnnouncementWorkManagerHelper> {
        AnnouncementWorkManagerHelperImpl(
            workManager = get(),
            tempDataHolder = get(),
            dataNavigationDelegate = get(),
            resourceProvider = get()
        )
    }

    single<DiaryManager> {
        DiaryManagerImpl()
    }

    // The same scoping rule applies as for the announcement receivers: the qualifier string must
    // match the one used to open the scope, or resolution fails.
    scope(named("diaryReceivers")) {
        scoped<DiaryReceiversManager> {
            DiaryReceiversManagerImpl()
        }
    }

    single<CalendarManager> {
        CalendarManagerImpl(
            settingsManager = get()
        )
    }

    scope(named("calendarReceivers")) {
        scoped<CalendarEventParticipantsManager> {
            CalendarEventParticipantsManagerImpl()
        }
    }

    single<CalendarEventWorkManagerHelper> {
        CalendarEventWorkManagerHelperImpl(
            workManager = get(),
            tempDataHolder = get(),
            dataNavigationDelegate = get(),
            resourceProvider = get()
        )
    }

    // The counting-list and sleeping-list receivers follow the same per-scope pattern, each under
    // its own qualifier, so they never share an instance.
    scope(named("countingListReceivers")) {
        scoped<CountingListReceiversManager> {
            CountingListReceiversManagerImpl()
        }
    }

    scope(named("sleepingListReceivers")) {
        scoped<SleepingListReceiversManager> {
            SleepingListReceiversManagerImpl()
        }
    }

    single<ImagePickerManager> {
        ImagePickerManagerImpl(
            context = get()
        )
    }

    single<LaunchDarklyManager> {
        LaunchDarklyManagerImpl(
            sharedPrefsManager = get(),
            authDelegate = get()
        )
    }

    // getInstance returns the default Firebase app's Remote Config, so FirebaseApp must be
    // initialized before UpdateManager is first resolved.
    single<FirebaseRemoteConfig> {
        FirebaseRemoteConfig.getInstance()
    }

    single<UpdateManager> {
        UpdateManagerImpl(
            remoteConfig = get(),
            sharedPrefsManager = get(),
            navigationDelegate = get()
        )
    }

    // The context is passed as resolved. Unlike the ReviewManager binding, it is not swapped for
    // applicationContext here.
    single<FileDownloadManager> {
        FileDownloadManagerImpl(
            context = get()
        )
    }
}
