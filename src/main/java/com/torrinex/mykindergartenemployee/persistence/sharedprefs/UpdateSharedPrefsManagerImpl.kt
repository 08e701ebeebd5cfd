/*
 * Persists a single usage timestamp as a long in SharedPreferences under its own key, apart from
 * the in-app review timestamp.
 */
package com.torrinex.mykindergartenemployee.persistence.sharedprefs

import android.content.SharedPreferences

class UpdateSharedPrefsManagerImpl(private val sharedPreferences: SharedPreferences) : UpdateSharedPrefsManager {

    override fun setUsageTimestamp(value: Long) =
        sharedPreferences.edit().putLong(PREF_SOFT_UPDATE_USAGE_TIMESTAMP, value).apply()

    /**
     * Returns 0 when never set.
     */
    override fun getUsageTimestamp(): Long =
        sharedPreferences.getLong(PREF_SOFT_UPDATE_USAGE_TIMESTAMP, 0)

    companion object {
        private const val PREF_SOFT_UPDATE_USAGE_TIMESTAMP = "soft_usage_timestamp"
    }
}
