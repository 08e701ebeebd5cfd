/*
 * Backs a one-day calendar screen that shows one section of that day at a time: a header, then
 * either the loaded entries or an empty-state row. calendarManager's current section and selected
 * date drive everything here. listData and sectionSkeletonData derive placeholder rows and a
 * header from them while data loads. onItemsCreated builds the real rows once the base class has a
 * response, and itemBinding maps each row kind to its layout. Date changes from the listener
 * callbacks write into calendarManager.selectedDateLiveData, and onDateSelectionChanged also
 * triggers a reload.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.views

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.CalendarItemsResponse
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManager
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEmptyItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType
import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarAbsencesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarAttendancesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarDailyNotesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventsUseCase
import me.tatarka.bindingcollectionadapter2.OnItemBind
import timber.log.Timber
import java.time.LocalDate
import java.time.ZoneId

class CalendarDayViewModel(
    authDelegate: AuthDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
    errorDelegate: ErrorDelegate,
    calendarManager: CalendarManager,
    getCalendarAbsencesUseCase: GetCalendarAbsencesUseCase,
    getCalendarAttendancesUseCase: GetCalendarAttendancesUseCase,
    getCalendarDailyNotesUseCase: GetCalendarDailyNotesUseCase,
    getCalendarEventsUseCase: GetCalendarEventsUseCase
) : BaseCalendarViewViewModel(
    authDelegate,
    dataNavigationDelegate,
    errorDelegate,
    calendarManager,
    getCalendarAbsencesUseCase,
    getCalendarAttendancesUseCase,
    getCalendarDailyNotesUseCase,
    getCalendarEventsUseCase
), CalendarDayViewListener {

    /**
     * Fires once per selectDate call, carrying the currently selected CalendarItem.
     */
    val selectDateEvent = MutableLiveData<Event<CalendarItem>>()
    val eventTrigger = MutableLiveData<Event<LocalDate>>()

    // One skeleton row per expected item of the current section
    override val listData = calendarManager.currentDate.map { type ->
        val skeletonRows = arrayListOf<CalendarSectionType>()
        skeletonRows.addAll(arrayListOf<CalendarSectionType>().apply {
            // The section type must be non-null here or the !! throws. If calculatePageCount
            // returns 3 for ATTENDANCE, the list becomes [ATTENDANCE, ATTENDANCE, ATTENDANCE], and
            // itemBinding turns each entry into a placeholder layout.
            repeat(calculatePageCount(type!!)) {
                add(type)
            }
        })
        return@map skeletonRows
    }

    private val isInThePast: LiveData<Boolean> = calendarManager.selectedDateLiveData.map {
        // "Today" is taken in the CET zone, not the device zone, so a selected date only counts as
        // past once it is before the current CET date. The selected date itself counts as not
        // past.
        it.selectedDate.isBefore(LocalDate.now(ZoneId.of("CET")))
    }

    /**
     * Chooses the header text shown above the placeholders. It must stay in step with the header
     * choice in onItemsCreated, or the header would change when the data arrives. A null section
     * gives 0.
     */
    val sectionSkeletonData = CombinedLiveData(calendarManager.currentDate, isInThePast) { type, isPast ->
        when (type) {
            CalendarSectionType.DAILY_NOTES -> R.string.calendar_daily_notes_header
            CalendarSectionType.ACTIVITIES -> R.string.calendar_events_header
            CalendarSectionType.ATTENDANCE -> if (isPast == true) R.string.calendar_attendances_header_past else R.string.calendar_kids_without_attendance
            CalendarSectionType.ABSENCE -> if (isPast == true) R.string.calendar_absences_header else R.string.calendar_kids_with_absence
            null -> 0
        }
    }

    val headerItemBinding = CalendarDayItemBinder(this, 0)
    val skeletonItemBinding = CalendarDayItemBinder(this, 1)

    override fun onItemsCreated(
        items: ArrayList<Any>,
        selectedType: CalendarSectionType,
        response: CalendarItemsResponse<*>,
    ) {
        // The header comes first, so it sits above either the entries or the empty-state row. For
        // ATTENDANCE and ABSENCE, the text depends on whether the date is past, and a null past
        // value is treated as not past.
        when (selectedType) {
            CalendarSectionType.DAILY_NOTES -> {
                items.add(StringResItem(R.string.calendar_daily_notes_header))
            }
            CalendarSectionType.ACTIVITIES -> {
                items.add(StringResItem(R.string.calendar_events_header))
            }
            CalendarSectionType.ATTENDANCE -> {
                if (isInThePast.value == true) items.add(StringResItem(R.string.calendar_attendances_header_past)) else items.add(
                    StringResItem(
                        R.string.calendar_kids_without_attendance
                    )
                )
            }
            CalendarSectionType.ABSENCE -> {
                if (isInThePast.value == true) items.add(StringResItem(R.string.calendar_absences_header)) else items.add(
                    StringResItem(
                        R.string.calendar_kids_with_absence
                    )
                )
            }
        }
        // An empty response still gets exactly one CalendarEmptyItem, with an icon and message per
        // section. Otherwise, null entries are dropped and the rest follow the header in response
        // order.
        if (response.items.isEmpty()) {
            when (selectedType) {
                CalendarSectionType.DAILY_NOTES -> {
                    items.add(CalendarEmptyItem(R.drawable.ic_note, R.string.calendar_no_daily_notes))
                }
                CalendarSectionType.ACTIVITIES -> {
                    items.add(CalendarEmptyItem(R.drawable.ic_star, R.string.calendar_no_activities))
                }
                CalendarSectionType.ATTENDANCE -> {
                    items.add(CalendarEmptyItem(R.drawable.ic_arrival, R.string.calendar_no_attendance))
                }
                CalendarSectionType.ABSENCE -> {
                    items.add(CalendarEmptyItem(R.drawable.ic_no_absences, R.string.calendar_no_absences))
                }
            }
        } else {
            items.addAll(response.items.filterNotNull())
        }
    }

    fun selectDate() {
        Timber.e("Calendar: Select date")
        val selectedDateValue = calendarManager.selectedDateLiveData.value
        // When no date is selected yet, no event is sent.
        selectedDateValue?.let {
            selectDateEvent.value = Event(it)
        }
    }

    override fun onDateSelectionChanged(date: LocalDate, closeWeek: Boolean) {
        Timber.e("Calendar: Day")
        // The selected date is replaced before getCalendar(true) runs, so the reload starts only
        // once the new date is in place. Both the start and the active date become the tapped day,
        // and closeWeek is passed on as smoothScroll.
        listReady.value = true
        calendarManager.selectedDateLiveData.value =
            CalendarItem(date, date, calendarManager.isMonthView(), smoothScroll = closeWeek)
        getCalendar(true)
    }

    override fun onDateClicked(monday: LocalDate) {
        Timber.e("Calendar: Week")
        // Keeps the selected day and weekend setting but moves the active week to the given
        // Monday. It does nothing if no date is selected, and unlike onDateSelectionChanged it
        // does not reload.
        calendarManager.selectedDateLiveData.value?.let { selectedDate ->
            calendarManager.selectedDateLiveData.value =
                CalendarItem(selectedDate.selectedDate, activeDate = monday, isWeekendEnabled = selectedDate.isWeekendEnabled)
        }
    }

    override val rowItemBinding: OnItemBind<*>
        get() = skeletonItemBinding

    /**
     * Headers, empty-state rows and skeleton section types each get their own layout, and each is
     * bound to the same BR.item variable.
     */
    override val itemBinding: OnItemBind<Any> = OnItemBind { itemBinding, position, item ->
        when (item) {
            is StringResItem -> {
                itemBinding.set(BR.item, R.layout.item_title_section)
            }
            is CalendarEmptyItem -> {
                itemBinding.set(BR.item, R.layout.item_calendar_day_empty)
            }
            // The skeleton rows of listData, one placeholder layout per section.
            is CalendarSectionType -> {
                itemBinding.set(BR.item, when (item) {
                    CalendarSectionType.ACTIVITIES -> R.layout.item_calendar_day_event_skeleton
                    CalendarSectionType.DAILY_NOTES -> R.layout.item_calendar_day_daily_note_skeleton
                    CalendarSectionType.ABSENCE -> R.layout.item_calendar_absence_skeleton
                    CalendarSectionType.ATTENDANCE -> R.layout.item_calendar_attendance_skeleton
                })
            }
        }
    }

    init {
        // Starts the first load as soon as the view model is built, so the screen does not wait
        // for a date callback.
        getCalendar(true)
    }
}
