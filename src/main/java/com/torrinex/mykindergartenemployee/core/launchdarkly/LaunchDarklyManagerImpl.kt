/*
 * Connects the app to the LaunchDarkly client and publishes boolean toggles as LiveData maps.
 * initialize must run first: it builds the config, works out a user key, starts the client, and
 * registers FlagsChangeListener so that later flag changes call refreshFlags. identifyUser
 * switches the context only when the key has changed. It identifies on an IO thread and refreshes
 * in doFinally, whether the call succeeds or fails. currentUserKey is the shared state that lets
 * repeated calls be skipped. refreshFlags reads each variation with a false default, so observers
 * see all toggles off until flag values arrive.
 */
package com.torrinex.mykindergartenemployee.core.launchdarkly

import androidx.lifecycle.MutableLiveData

import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LDTimberLogging
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.model.type.FeatureToggleType
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.shared.utils.UrlConstants

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class LaunchDarklyManagerImpl(
  private val sharedPrefsManager: SharedPrefsManager,
  private val authDelegate: AuthDelegate
): LaunchDarklyManager {

  private val featureToggles = MutableLiveData<Map<FeatureToggleType, Boolean>>()
  override fun getFeatureToggles(): MutableLiveData<Map<FeatureToggleType, Boolean>> = featureToggles

  private val settingsToggles = MutableLiveData<Map<FeatureToggleType, Boolean>>()
  override fun getSettingsToggles(): MutableLiveData<Map<FeatureToggleType, Boolean>> = settingsToggles

  private val consentToggles = MutableLiveData<Map<FeatureToggleType, Boolean>>()
  override fun getConsentToggles(): MutableLiveData<Map<FeatureToggleType, Boolean>> = consentToggles

  /**
   * Last key passed to the client; it stays null until initialize or identifyUser sets it.
   */
  private var currentUserKey: String? = null

  /**
   * Resolves the singleton on every access, so it relies on LDClient.init having run in
   * initialize.
   */
  private val client get() = LDClient.get()

  override fun initialize() {
    // Always is PROD app
    sharedPrefsManager.setProdEnvironment()
    val currentEnvironment = UrlConstants.Env.PROD

    // Set config client from LaunchDarkly provider
    val config = LDConfig
        .Builder()
        .mobileKey("YOUR_LAUNCHDARKLY_MOBILE_KEY")
        .logAdapter(LDTimberLogging.adapter())
        .offline(false)
        .build()

    // Resolve current user key
    val userKey = resolveUserKey()
    // Recording the key here lets a later identifyUser skip an unchanged user.
    currentUserKey = userKey

    // Build & set user
    val user = LDContext
        .builder(ContextKind.DEFAULT, userKey)
        .anonymous(userKey == "anonymous-user")
        .build()

    // The client must be initialized before refreshFlags and the listener registration below,
    // because both go through client.
    LDClient.init(EmployeeApp.getInstance(), config, user)

    // Refresh observable values after init
    refreshFlags()

    // Register to all flags changes
    client.registerAllFlagsListener(FlagsChangeListener(this))
  }

  override fun identifyUser() {
    val userKey = resolveUserKey()
    // Skips the identify call when the key is unchanged, e.g. an anonymous user who is still
    // anonymous.
    if (userKey == currentUserKey) return
    currentUserKey = userKey

    Timber.e("launch_darkly: identify (anonymous: ${userKey == "anonymous-user"})")

    val user = LDContext
        .builder(ContextKind.DEFAULT, userKey)
        .anonymous(userKey == "anonymous-user")
        .build()

    // Identify in the background and refresh the flags once it has finished
    Flowable.fromFuture(client.identify(user))
        .singleOrError()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(LaunchDarklyRefreshAction(this))
        .subscribe(
          Function1Consumer(0),
          Function1Consumer(1)
        )
  }

  private fun resolveUserKey(): String {
    val authFingerprint = authDelegate.userInfo
    // The signed-in user's customerId wins; the stored customer id is used when there is no user
    // info, no user, or no id.
    val userId = authFingerprint?.user?.customerId ?: sharedPrefsManager.getCustomerId()
    // A null, empty or whitespace-only id maps to the shared anonymous key, which the callers also
    // use to mark the context as anonymous.
    return if (userId.isNullOrBlank()) {
      "anonymous-user"
    } else {
      userId
    }
  }

  /**
   * Uses postValue, so this can be called from any thread, including the flag-change listener and
   * doFinally.
   */
  fun refreshFlags() {
    // MESSAGES is on only when both the messages and the announcements flags are true; e.g.
    // messages true and announcements false gives false.
    featureToggles.postValue(mutableMapOf(
        FeatureToggleType.DIARY to client.boolVariation(FeatureToggleType.DIARY.key, false),
        FeatureToggleType.MESSAGES to (client.boolVariation(FeatureToggleType.MESSAGES.key, false)
            && client.boolVariation(FeatureToggleType.ANNOUNCEMENTS.key, false))
    ))
    // The same CONSENTS flag feeds both the settings map and the consent map, each with its own
    // variation read.
    FeatureToggleType.CONSENTS.let {
      settingsToggles.postValue(mapOf(it to client.boolVariation(it.key, false)))
      consentToggles.postValue(mapOf(it to client.boolVariation(it.key, false)))
    }
  }
}
