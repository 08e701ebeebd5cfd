/*
 * Builds the row list for the more screen and turns clicks on those rows into signals that
 * observers can act on. The list comes from the inherited user info and a map of feature toggles.
 * Preference values such as the language and the municipality URLs are read again each time the
 * list is rebuilt. Each click handler writes a log line; for the three legal links it also reports
 * an analytics event. It then sets a new Event on the live data that matches the button.
 */
package com.torrinex.mykindergartenemployee.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.core.launchdarkly.LaunchDarklyManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.type.FeatureToggleType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.more.models.AppVersion
import com.torrinex.mykindergartenemployee.ui.more.models.EmployeeItem
import com.torrinex.mykindergartenemployee.ui.more.models.LanguageButton
import com.torrinex.mykindergartenemployee.ui.more.models.MoreButton
import com.torrinex.mykindergartenemployee.ui.more.models.MoreButtonType
import com.torrinex.mykindergartenemployee.ui.more.models.MoreExternalLinkButton
import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem
import com.torrinex.mykindergartenemployee.usecase.token.RevokeTokenUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

/**
 * Implements both click listener interfaces, so rows and the switch-user control can hand their
 * clicks straight to this view model.
 */
class MoreViewModel(
    val prefsManager: SharedPrefsManager,
    revokeTokenUseCase: RevokeTokenUseCase,
    val analyticsHelper: AnalyticsHelper,
    launchDarklyManager: LaunchDarklyManager,
    val internetConnectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
) :
    BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), MoreButtonClickListener,
    SwitchUserClickListener {
    /**
     * There is one live data per destination. Each click stores a new Event instance, so repeated
     * clicks on the same row still emit a fresh value.
     */
    val faqLiveData = MutableLiveData<Event<Unit>>()
    val serviceStatusLiveData = MutableLiveData<Event<Unit>>()
    val onboardingLiveData = MutableLiveData<Event<Unit>>()
    val whatsNewLiveData = MutableLiveData<Event<Unit>>()
    val countingListLiveData = MutableLiveData<Event<Unit>>()
    val notificationsLiveData = MutableLiveData<Event<Unit>>()
    val languageLiveData = MutableLiveData<Event<Unit>>()
    val sleepingListLiveData = MutableLiveData<Event<Unit>>()
    val dailyNotesLiveData = MutableLiveData<Event<Unit>>()
    val consentsLiveData = MutableLiveData<Event<Unit>>()
    val documentationLiveData = MutableLiveData<Event<Unit>>()
    val municipalityPrivacyLiveData = MutableLiveData<Event<Unit>>()
    val accessibilityLiveData = MutableLiveData<Event<Unit>>()
    /**
     * Set only by onSwitchUserClick, not by the button handler below.
     */
    val switchUserLiveData = MutableLiveData<Event<Unit>>()

    /**
     * Read once when the view model is created. The list builder reads the same preference again
     * on every rebuild, so the two can differ if the preference changes later.
     */
    val privacyStatementUrl = prefsManager.getMunicipalityPrivacyUrl()
    /**
     * Holds the municipality accessibility URL, read once at creation like the field above.
     */
    val organizationId = prefsManager.getMunicipalityAccessibilityUrl()

    /**
     * The lambda receives the user info and the toggle map, and either may be null. Its result is
     * exposed read-only as a collection of mixed row models that the adapter must tell apart by
     * type.
     */
    val itemsLiveData: LiveData<Collection<Any>> =
        CombinedLiveData(userInfoLiveData, launchDarklyManager.getSettingsToggles())
        { userInfo, togglesMap ->
            val list = mutableListOf<Any>()
            val user = userInfo?.user
            // If either the user info or its user is null, the lambda returns an empty list, so no
            // partial menu is built.
            if (userInfo != null && user != null) {
                // The header row comes first. After it, each section title is followed by its
                // buttons, and the order of these add calls is the order of the list.
                list.add(EmployeeItem(user.fullName, user.initials))
                list.add(StringResItem(R.string.more_your_kindergarten))

                list.add(MoreButton(MoreButtonType.COUNTING_LIST))
                list.add(MoreButton(MoreButtonType.SLEEPING_LIST))
                list.add(MoreButton(MoreButtonType.DAILY_NOTES))

                // Consents is added only when the toggle is exactly true. A null map, a missing
                // key or false all leave it out.
                if (togglesMap?.get(FeatureToggleType.CONSENTS) == true) {
                    list.add(MoreButton(MoreButtonType.CONSENTS))
                }

                list.add(StringResItem(R.string.more_options))

                // The language row carries the current language's display name as read at build
                // time. Its text changes only when the list is rebuilt.
                list.add(
                    LanguageButton(
                        MoreButtonType.LANGUAGE,
                        prefsManager.getLanguage().displayName,
                    ),
                )
                list.add(MoreButton(MoreButtonType.NOTIFICATIONS))

                list.add(StringResItem(R.string.more_help))

                list.add(MoreButton(MoreButtonType.FAQ))
                list.add(MoreButton(MoreButtonType.SERVICE_STATUS))
                list.add(MoreButton(MoreButtonType.ONBOARDING))
                list.add(MoreButton(MoreButtonType.WHATS_NEW))

                list.add(StringResItem(R.string.more_legal))

                list.add(MoreExternalLinkButton(MoreButtonType.DOCUMENTATION))
                // Added only when the stored URL is neither null nor empty or whitespace-only. The
                // accessibility link below uses the same rule.
                if (!prefsManager.getMunicipalityPrivacyUrl().isNullOrBlank()) {
                    list.add(
                        MoreExternalLinkButton(MoreButtonType.MUNICIPALITY_PRIVACY_STATEMENT)
                    )
                }
                if (!prefsManager.getMunicipalityAccessibilityUrl().isNullOrBlank()) {
                    list.add(MoreExternalLinkButton(MoreButtonType.MUNICIPALITY_ACCESSIBILITY_STATEMENT))
                }
                // When a user is present, the app version is always the last row.
                list.add(AppVersion())
            }

            list
        }

    /**
     * Called through SwitchUserClickListener. Like the button handler, it assigns LiveData.value,
     * so it must run on the main thread.
     */
    override fun onSwitchUserClick() {
        Timber.e("More: Switch user")
        switchUserLiveData.value = Event(Unit)
    }

    override fun onMoreButtonClick(type: MoreButtonType) {
        // Each branch logs and then sets a new Event on the matching live data. Any type not
        // listed reaches the empty else branch and does nothing.
        when (type) {
            MoreButtonType.FAQ -> {
                Timber.e("More: FAQ")
                faqLiveData.value = Event(Unit)
            }

            MoreButtonType.COUNTING_LIST -> {
                Timber.e("More: Counting lists")
                countingListLiveData.value = Event(Unit)
            }

            MoreButtonType.NOTIFICATIONS -> {
                Timber.e("More: Notifications")
                notificationsLiveData.value = Event(Unit)
            }

            MoreButtonType.SERVICE_STATUS -> {
                Timber.e("More: Service status")
                serviceStatusLiveData.value = Event(Unit)
            }

            MoreButtonType.ONBOARDING -> {
                Timber.e("More: Onboarding")
                onboardingLiveData.value = Event(Unit)
            }

            MoreButtonType.WHATS_NEW -> {
                Timber.e("More: What's new")
                whatsNewLiveData.value = Event(Unit)
            }

            MoreButtonType.LANGUAGE -> {
                Timber.e("More: Language")
                languageLiveData.value = Event(Unit)
            }

            MoreButtonType.SLEEPING_LIST -> {
                Timber.e("More: Sleeping list")
                sleepingListLiveData.value = Event(Unit)
            }

            MoreButtonType.DAILY_NOTES -> {
                Timber.e("More: Daily notes")
                dailyNotesLiveData.value = Event(Unit)
            }

            MoreButtonType.CONSENTS -> {
                Timber.e("More: Consents")
                consentsLiveData.value = Event(Unit)
            }

            // Only the three legal links report an analytics event, with no parameters, and they
            // do so before signalling. The other branches only log locally.
            MoreButtonType.DOCUMENTATION -> {
                Timber.e("More: Documentation folder")
                analyticsHelper.logEvent("open_documentation", null)
                documentationLiveData.value = Event(Unit)
            }

            MoreButtonType.MUNICIPALITY_PRIVACY_STATEMENT -> {
                Timber.e("More: Municipality's privacy statement")
                analyticsHelper.logEvent("open_municipality_privacy_statement", null)
                municipalityPrivacyLiveData.value = Event(Unit)
            }

            MoreButtonType.MUNICIPALITY_ACCESSIBILITY_STATEMENT -> {
                Timber.e("More: Accessibility statement")
                analyticsHelper.logEvent("open_accessibility_statement", null)
                accessibilityLiveData.value = Event(Unit)
            }

            else -> {}
        }
    }

    companion object {
    }

    /**
     * Property initializers run in declaration order. This handler therefore receives this only
     * after every property above has been set.
     */
    val itemsHelper = ScreenBindingHandler(16, this)
}
