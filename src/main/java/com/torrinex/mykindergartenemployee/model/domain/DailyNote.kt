/*
 * A daily note about a child, holding its dates as ISO strings. The list code sets the mutable tab
 * and backgroundType after the note is built. The derived getters read those two settings to
 * choose the card drawable, the date label and whether the card joins the one below. Nothing is
 * cached, so each read reflects the current settings and the current date.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.annotation.DrawableRes
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.ui.dailynotes.tabs.Tab
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.utils.date.isoLocalToDate
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToMonthYear
import java.time.LocalDate
import java.time.ZoneId

data class DailyNote(
    val id: String,
    val child: String,
    val note: String,
    val startDate: String,
    val stopDate: String,
    private val createdDate: String
) {
    /**
     * These are body properties, so the data-class equals, hashCode, toString and copy ignore
     * them. A copy starts again at INACTIVE and SINGLE.
     */
    var tab = Tab.INACTIVE
    var backgroundType = ItemBackgroundType.SINGLE
    @get:DrawableRes
    val backgroundIconRes: Int
        get() = when (backgroundType) {
            ItemBackgroundType.TOP -> R.drawable.daily_notes_background_top
            ItemBackgroundType.MIDDLE -> R.drawable.daily_notes_background_middle
            ItemBackgroundType.BOTTOM -> R.drawable.daily_notes_background_bottom
            ItemBackgroundType.SINGLE -> R.drawable.daily_notes_background_single
        }
    val dateRange: String
        get() = "${startDate.isoLocalToDate()} — ${stopDate.isoLocalToDate()}"

    val displayDate: String
        get() = when (tab) {
            Tab.ACTIVE -> {
                // On the active tab, a start date after today in CET shows its month and year. A
                // start of today or earlier shows the "today" text, and so does a start that fails
                // to parse, because null is not equal to true. For example, a note starting
                // tomorrow shows its month, while one that started last week shows "today".
                if (DateUtils.parseIsoDateTime(startDate)?.toLocalDate()
                        ?.isAfter(
                            LocalDate.now(
                                ZoneId.of(
                                    "CET"
                                )
                            )
                        ) == true
                ) {
                    startDate.isoUtcToMonthYear()
                } else {
                    // This reads resources through the EmployeeApp.instance singleton, so that
                    // instance must already exist when the label is read.
                    EmployeeApp.instance.resources.getString(R.string.daily_notes_daily_today)
                }
            }
            Tab.INACTIVE -> startDate.isoUtcToMonthYear()
        }

    /**
     * TOP and MIDDLE cards have another card of the same group after them.
     */
    val isContinuedBelow: Boolean
        get() = when (backgroundType) {
            ItemBackgroundType.TOP, ItemBackgroundType.MIDDLE -> true
            ItemBackgroundType.BOTTOM, ItemBackgroundType.SINGLE -> false
        }
}
