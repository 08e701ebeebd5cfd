/*
 * Chooses a layout and extra binding variables for each item shown in the calendar day view lists,
 * as an OnItemBind for the binding-collection adapter. The constructor's type picks the branch on
 * every bind: TYPE_CELL maps each list item by its runtime class, and any other value treats the
 * item as a section type selector cell. Event and daily-note rows get the view model's
 * calendarManager as their listener variable, and event rows also get the selected date.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.views

import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.domain.CalendarAbsence
import com.torrinex.mykindergartenemployee.model.domain.CalendarAttendance
import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent
import com.torrinex.mykindergartenemployee.model.domain.DailyNote
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEmptyItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeRow
import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem
import java.time.LocalDate
import java.time.ZoneId
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * The type is fixed per instance; since only TYPE_CELL is compared, any other value, TYPE_HEADER
 * included, takes the selector branch.
 */
class CalendarDayItemBinder(
    val viewModel: CalendarDayViewModel,
    val type: Int
) : OnItemBind<Any> {

    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Any?) {
        when (type) {
            TYPE_CELL -> {
                // Title and type switch rows are matched before the domain items and get no extra
                // variables.
                when (item) {
                    is StringResItem -> {
                        itemBinding.set(BR.scope, R.layout.item_title_section)
                    }
                    is CalendarTypeRow -> {
                        itemBinding.set(BR.scope, R.layout.item_calendar_day_type_switch)
                    }
                    else -> {
                        // The manager is bound as the listener variable of event and daily-note
                        // rows below.
                        val scope = viewModel.calendarManager

                        when (item) {
                            is CalendarEvent -> {
                                itemBinding.set(BR.scope, R.layout.item_calendar_day_event)

                                // With no selection yet, today in the CET zone is used, so the
                                // event layout always gets a non-null date.
                                val date =
                                    (viewModel.calendarManager.selectedDateLiveData.value)?.selectedDate
                                        ?: LocalDate.now(ZoneId.of("CET"))

                                itemBinding.bindExtra(BR.date, date)
                                itemBinding.bindExtra(BR.listener, scope)
                            }
                            is DailyNote -> {
                                itemBinding.set(BR.scope, R.layout.item_calendar_month_daily_note)

                                itemBinding.bindExtra(BR.listener, scope)
                            }
                            is CalendarAbsence -> {
                                itemBinding.set(BR.scope, R.layout.item_calendar_day_absence)
                            }
                            is CalendarAttendance -> {
                                itemBinding.set(BR.scope, R.layout.item_calendar_day_attendance)
                            }
                            is CalendarEmptyItem -> {
                                itemBinding.set(BR.scope, R.layout.item_calendar_day_empty)
                            }
                        }
                    }
                }
            }
            else -> {
                // The cast only checks the item's class: null passes, but any other class throws
                // ClassCastException before a layout is set.
                item as CalendarTypeItem?

                itemBinding.set(BR.scope, R.layout.item_calendar_day_type)
                // Selector cells bind the manager, not this binder's view model, as the listener
                // variable.
                itemBinding.bindExtra(BR.listener, viewModel.calendarManager)
            }
        }
    }

    companion object {
        // Binds the calendar list items
        const val TYPE_CELL = 0

        // Binds the section type selector items
        const val TYPE_HEADER = 1
    }
}
