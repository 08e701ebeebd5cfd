/*
 * Drives the calendar month screen: holds LiveData for per-date counts, loading state and refresh
 * signals, and supplies the binders for month cells and the selector header. As the calendar
 * scrolls, onVisibleRangeChanged fetches counts for the visible date range through
 * getCalendarCounts, which remembers that range so a forced refresh can fetch it again. Selecting
 * a day writes the manager's selected date and reloads the list with getCalendar from the base
 * class, and onItemsCreated fills each section with its items or one placeholder string.
 * Construction starts with empty counts, a refresh event and a forced load.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.views

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.kizitonwose.calendarview.model.CalendarDay
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.nullIfEmpty
import com.torrinex.mykindergartenemployee.model.domain.CalendarCounts
import com.torrinex.mykindergartenemployee.model.domain.CalendarItemsResponse
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManager
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType
import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarAbsencesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarAttendancesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarDailyNotesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventCountsUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventsUseCase
import java.time.LocalDate
import java.time.YearMonth
import me.tatarka.bindingcollectionadapter2.OnItemBind
import timber.log.Timber

class CalendarMonthViewModel(
    val manager: CalendarManager,
    private val eventCountsUseCase: GetCalendarEventCountsUseCase,
    eventsUseCase: GetCalendarEventsUseCase,
    dailyNotesUseCase: GetCalendarDailyNotesUseCase,
    absencesUseCase: GetCalendarAbsencesUseCase,
    attendancesUseCase: GetCalendarAttendancesUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    navigationDelegate: DataNavigationDelegate
) : BaseCalendarViewViewModel(
    authDelegate,
    navigationDelegate,
    errorDelegate,
    manager,
    absencesUseCase,
    attendancesUseCase,
    dailyNotesUseCase,
    eventsUseCase
), CalendarMonthViewListener {

    val calendarItems = MutableLiveData<Event<YearMonth>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()
    val isLoading = MutableLiveData<Boolean>()
    val showEmpty = MutableLiveData(false)
    val eventCounts = MutableLiveData<Map<LocalDate, CalendarCounts>>()
    /**
     * Null until the first counts request; until then a forced refresh skips fetching counts.
     */
    private var countsRange: Pair<LocalDate, LocalDate>? = null

    val monthBinding: OnItemBind<Any> = CalendarMonthItemBinder(
        this
    )

    val headerBinding: OnItemBind<Any> = CalendarMonthItemBinder(
        this,
        CalendarMonthItemBinder.TYPE_HEADER
    )

    // One placeholder entry per page of the selected section type
    override val listData: LiveData<ArrayList<CalendarSectionType>> =
        calendarManager.currentDate.map { selectedType ->
            ArrayList<CalendarSectionType>().apply {
                // Every page entry is the same section type, so for a page count of 3 the list
                // holds that type three times; a null currentDate value throws here.
                val listSize = calculatePageCount(selectedType!!)
                val list = ArrayList<CalendarSectionType>(listSize)
                (0 until listSize).forEach { _ -> list.add(selectedType) }
                addAll(list)
            }
        }

    /**
     * Every item of this list shows the skeleton layout, whatever its class.
     */
    override val itemBinding: OnItemBind<Any> = OnItemBind { binding, _, _ ->
        binding.set(BR.scope, R.layout.item_calendar_month_event_skeleton)
    }

    /**
     * Runs after the property initializers above it; countsRange is still null here, so
     * refresh(true, true) only posts a second refresh event and calls getCalendar(true).
     */
    init {
        eventCounts.value = emptyMap()
        refreshEvent.value = Event(Unit)
        refresh(true, true)
    }

    override val rowItemBinding: OnItemBind<Any>
        get() = headerBinding

    /**
     * Both dates of the new selection are the tapped day, and listReady is set before the list is
     * reloaded.
     */
    override fun onDateSelected(date: LocalDate) {
        Timber.e("Calendar: Day")
        listReady.value = true
        calendarManager.selectedDateLiveData.value = CalendarItem(
            date,
            date,
            calendarManager.isMonthView(),
            true
        )
        refreshEvent.value = Event(Unit)
        getCalendar(true)
    }

    /**
     * The range is stored before the request is made, so it is kept even when the request fails.
     */
    fun getCalendarCounts(firstDate: LocalDate, lastDate: LocalDate) {
        countsRange = firstDate to lastDate
        isLoading.value = true

        val units = authDelegate.userInfo?.filterUnits.nullIfEmpty()

        eventCountsUseCase.cancelAll()

        // toDate is the start of the day after lastDate: for a range ending on day D it is D+1 at
        // 00:00, so the whole last day is covered, while fromDate is firstDate at 00:00.
        eventCountsUseCase(
            GetCalendarEventCountsUseCase.Params(
                fromDate = firstDate.atStartOfDay().toString(),
                toDate = lastDate.plusDays(1).atStartOfDay().toString(),
                filterUnits = units
            )
        ) {
            // Failure clears loading through handleFailure and posts the failure; success clears
            // loading and replaces the whole counts map.
            it.fold(
                ::handleFailure
            ) { events ->
                isLoading.value = false
                eventCounts.value = events
            }
        }
    }

    override fun onItemsCreated(
        list: ArrayList<Any>,
        selectedType: CalendarSectionType,
        response: CalendarItemsResponse<*>
    ) {
        // An empty response adds exactly one placeholder string for the selected section, which
        // the month binder shows with its empty layout.
        if (response.items.isEmpty()) {
            when (selectedType) {
                CalendarSectionType.ACTIVITIES -> {
                    list.add(
                        StringResItem(R.string.calendar_no_events)
                    )
                }
                CalendarSectionType.DAILY_NOTES -> {
                    list.add(
                        StringResItem(R.string.calendar_no_daily_notes)
                    )
                }
                CalendarSectionType.ABSENCE -> {
                    list.add(
                        StringResItem(R.string.calendar_no_absences)
                    )
                }
                CalendarSectionType.ATTENDANCE -> {
                    list.add(
                        StringResItem(R.string.calendar_no_attendances)
                    )
                }
            }
        } else {
            // Null items in the response are dropped before being added.
            list.addAll(response.items.filterNotNull())
        }
    }

    override fun handleFailure(failure: Failure) {
        isLoading.value = false
        errorDelegate.failureEvent().value = Event(failure)
    }

    /**
     * reload is passed on to getCalendar; forceReload also posts a refresh event and refetches
     * counts for the last range, if any.
     */
    fun refresh(reload: Boolean, forceReload: Boolean) {
        if (forceReload) {
            refreshEvent.value = Event(Unit)
            // The counts of the shown range are fetched again as well.
            countsRange?.let { (firstDate, lastDate) -> getCalendarCounts(firstDate, lastDate) }
        }

        getCalendar(reload)
    }

    /**
     * Called when the visible range changes; an existing selection keeps its selected day but its
     * second date moves to the first day of the new month with the last flag false, and nothing is
     * set when there is no selection.
     */
    override fun onVisibleRangeChanged(
        yearMonth: YearMonth,
        firstDay: CalendarDay,
        lastDay: CalendarDay
    ) {
        Timber.e("Calendar: Month")

        calendarManager.selectedDateLiveData.value?.let {
            calendarManager.selectedDateLiveData.value =
                CalendarItem(
                    it.selectedDate,
                    yearMonth.atDay(1),
                    calendarManager.isMonthView(),
                    false
                )
        }

        // Counts are requested for the first to the last visible day, which may differ from the
        // month's own first and last day.
        getCalendarCounts(firstDay.date, lastDay.date)
    }
}
