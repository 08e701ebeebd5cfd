/*
 * Keeps calendar view type and weekend visibility in SharedPreferences under keys suffixed with
 * the current user's id, looked up through SharedPrefsManager on every call, so each user keeps
 * separate settings.
 */
package com.torrinex.mykindergartenemployee.persistence.sharedprefs

import android.content.SharedPreferences
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarViewType

class SettingsSharedPrefsManagerImpl(
    private val sharedPreferences: SharedPreferences,
    private val sharedPrefsManager: SharedPrefsManager
) : SettingsSharedPrefsManager {

    override fun setCalendarViewType(value: CalendarViewType) =
        sharedPreferences.edit().putString("$PREF_CALENDAR_VIEW_TYPE$userId", value.value).apply()

    override fun getCalendarViewType(): CalendarViewType {
        val value =
            sharedPreferences.getString("$PREF_CALENDAR_VIEW_TYPE$userId", null)
        // A missing or unrecognised stored value falls back to DAY.
        return CalendarViewType.values().find { it.value == value } ?: CalendarViewType.DAY
    }

    override fun setWeekendEnabled(enabled: Boolean) =
        sharedPreferences.edit().putBoolean("$PREF_CALENDAR_WEEKEND_ENABLED$userId", enabled)
            .apply()

    override fun isWeekendEnabled(): Boolean =
        sharedPreferences.getBoolean("$PREF_CALENDAR_WEEKEND_ENABLED$userId", true)

    /**
     * Null when no user info is stored; the string template then appends the text "null", so all
     * such calls share one key.
     */
    val userId
        get() = sharedPrefsManager.getUserInfo()?.user?.id

    companion object {
        private const val PREF_CALENDAR_VIEW_TYPE = "calendar_view_type_"
        private const val PREF_CALENDAR_WEEKEND_ENABLED = "calendar_weekend_enabled_"
    }
}
