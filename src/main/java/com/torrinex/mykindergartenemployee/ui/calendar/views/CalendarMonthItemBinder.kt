/*
 * Month-view counterpart of the day binder: picks layouts for month list items and for section
 * type selector cells. TYPE_CELL, the default, maps each item by its class, and any other type
 * value binds a selector cell with the view model's manager as listener. Event rows read the
 * selected date from calendarManager, while event and daily-note listeners come from manager.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.views

import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.domain.CalendarAbsence
import com.torrinex.mykindergartenemployee.model.domain.CalendarAttendance
import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent
import com.torrinex.mykindergartenemployee.model.domain.DailyNote
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeRow
import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem
import java.time.LocalDate
import java.time.ZoneId
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class CalendarMonthItemBinder(
    private val viewModel: CalendarMonthViewModel,
    private val type: Int = TYPE_CELL
) :
    OnItemBind<Any> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Any?) {
        when (type) {
            TYPE_CELL -> {
                // The type switch row is checked first so it never reaches the domain item
                // branches.
                if (item is CalendarTypeRow) {
                    itemBinding.set(BR.scope, R.layout.item_calendar_month_type_switch)
                } else {
                    val manager = viewModel.manager

                    when (item) {
                        is CalendarEvent -> {
                            itemBinding.set(BR.scope, R.layout.item_calendar_month_event)
                            // Without a selected date, today in the CET zone is bound, so the date
                            // variable is never null.
                            val date =
                                (viewModel.calendarManager.selectedDateLiveData.value)?.selectedDate
                                    ?: LocalDate.now(ZoneId.of("CET"))
                            itemBinding.bindExtra(BR.date, date)
                            itemBinding.bindExtra(BR.listener, manager)
                        }
                        is DailyNote -> {
                            itemBinding.set(BR.scope, R.layout.item_calendar_month_daily_note)
                            itemBinding.bindExtra(BR.listener, manager)
                        }
                        is CalendarAbsence -> {
                            itemBinding.set(BR.scope, R.layout.item_calendar_month_absence)
                        }
                        is CalendarAttendance -> {
                            itemBinding.set(BR.scope, R.layout.item_calendar_month_attendance)
                        }
                        is StringResItem -> {
                            itemBinding.set(BR.scope, R.layout.item_calendar_month_empty)
                        }
                    }
                }
            }
            else -> {
                // Null passes this cast; an item of another class throws ClassCastException.
                item as CalendarTypeItem?

                itemBinding.set(BR.scope, R.layout.item_calendar_month_type)

                // Selector cells get the manager as their listener variable.
                itemBinding.bindExtra(BR.listener, viewModel.manager)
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
