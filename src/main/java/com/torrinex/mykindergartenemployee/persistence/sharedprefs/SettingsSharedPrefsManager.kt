/*
 * Contract for per-user calendar display settings: the chosen view type and whether weekends are
 * shown.
 */
package com.torrinex.mykindergartenemployee.persistence.sharedprefs

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarViewType

interface SettingsSharedPrefsManager {

    fun setCalendarViewType(value: CalendarViewType)
    fun getCalendarViewType(): CalendarViewType

    fun setWeekendEnabled(enabled: Boolean)
    fun isWeekendEnabled(): Boolean

}
