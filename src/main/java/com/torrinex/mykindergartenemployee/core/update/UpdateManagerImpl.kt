/*
 * Decides whether to show a soft-update prompt by comparing remote config values with the
 * installed build's version code. The constructor sets a fetch interval and in-app defaults.
 * checkForUpdates fetches and activates the remote values, and handleUpdate then evaluates them.
 * When a newer version is flagged, it opens the update screen and saves the current time.
 */
package com.torrinex.mykindergartenemployee.core.update

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.torrinex.mykindergartenemployee.BuildConfig
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.UpdateSharedPrefsManager

class UpdateManagerImpl(
    private val remoteConfig: FirebaseRemoteConfig,
    private val sharedPrefsManager: UpdateSharedPrefsManager,
    private val navigationDelegate: DataNavigationDelegate
) : UpdateManager {

    init {
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().apply {
                minimumFetchIntervalInSeconds = 21600L // 6 hours
            }.build()
        )
        // Until fetched values are activated, these defaults are what getBoolean and getLong
        // return.
        setDefaults()
    }

    private fun setDefaults() {
        val defaults = mapOf<String, Any>(
            KEY_SOFT_UPDATE_ENABLED to true,
            KEY_SOFT_UPDATE_VERSION to 130022
        )
        remoteConfig.setDefaultsAsync(defaults)
    }

    override fun checkForUpdates() {
        // The complete listener fires on both success and failure, so a failed fetch still
        // evaluates the previously active or default values.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { remoteConfig.handleUpdate() }
    }

    //region Private

    private fun FirebaseRemoteConfig.handleUpdate() {
        // Example: with the flag enabled, a remote version of 5 on a build whose code is 4 shows
        // the prompt. A remote version of 4, or a disabled flag, returns early and saves no
        // timestamp.
        val type = when {
            getBoolean(KEY_SOFT_UPDATE_ENABLED) &&
                    getLong(KEY_SOFT_UPDATE_VERSION) > BuildConfig.VERSION_CODE -> {
                DataNavigationDelegate.Type.SOFT_UPDATE
            }
            else -> return
        }
        navigationDelegate.openUpdateScreen(type)
        sharedPrefsManager.setUsageTimestamp(System.currentTimeMillis())
    }

    //endregion

    companion object {
        private const val KEY_SOFT_UPDATE_ENABLED = "soft_update_enabled"
        private const val KEY_SOFT_UPDATE_VERSION = "soft_update_version"
    }
}
