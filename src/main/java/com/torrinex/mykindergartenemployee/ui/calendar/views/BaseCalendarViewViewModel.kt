/*
 * Abstract view model for a calendar screen that loads one section's items (activities, absences,
 * attendances or daily notes) for the selected day and turns them into a list. getCalendar picks a
 * use case from the section held in currentDate and cancels all four use cases first. Results go
 * through handleResponse or handleFailure into storeResponse, which caches them per section and
 * publishes the current section's cache to listLiveData. items combines that with currentDate into
 * a header row of section tabs, and subclasses then append their own rows. Two flags track
 * loading: loadingState for pull-to-refresh and listCover for other loads.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.views

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.nullIfEmpty
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.extensions.toPx
import com.torrinex.mykindergartenemployee.model.domain.CalendarItemsResponse
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.shared.itemdecoration.HorizontalSpacingItemDecoration
import com.torrinex.mykindergartenemployee.shared.utils.UiConstants
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManager
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeRow
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarAbsencesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarAttendancesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarDailyNotesUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventsUseCase
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.OnItemBind
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.math.ceil

abstract class BaseCalendarViewViewModel(
    authDelegate: AuthDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
    errorDelegate: ErrorDelegate,
    val calendarManager: CalendarManager,
    private val absencesUseCase: GetCalendarAbsencesUseCase,
    private val attendancesUseCase: GetCalendarAttendancesUseCase,
    private val dailyNotesUseCase: GetCalendarDailyNotesUseCase,
    private val eventsUseCase: GetCalendarEventsUseCase
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    CalendarManager by calendarManager {

    /**
     * Per-section caches of the latest response; storeResponse overwrites them, and they stay null
     * until that section loads once.
     */
    protected var activitiesResponse: CalendarItemsResponse<*>? = null
    protected var dailyNotesResponse: CalendarItemsResponse<*>? = null
    protected var absencesResponse: CalendarItemsResponse<*>? = null
    protected var attendancesResponse: CalendarItemsResponse<*>? = null

    /**
     * Holds the response currently on screen; a null value makes items produce an empty list.
     */
    protected val listLiveData = MutableLiveData<CalendarItemsResponse<*>?>()
    protected val spacingDecoration = HorizontalSpacingItemDecoration(8.toPx())

    /**
     * True while a load that is not a pull-to-refresh is in flight; cleared when it succeeds,
     * fails or turns out stale.
     */
    val listCover = MutableLiveData<Boolean>()
    /**
     * Reset only by a pull-to-refresh request, so the elapsed time in handleResponse is measured
     * from the latest refresh.
     */
    private var lastRequestTime = System.currentTimeMillis()
    val listReady = MutableLiveData(true)

    /**
     * True only while a refresh is loading and listReady is true; showListCover below differs only
     * in needing listReady false.
     */
    val hideList by lazy {
        CombinedLiveData(
            loadingState, listReady
        ) { v1, v2 -> v1 == true && v2 == true }
    }

    val showListCover by lazy {
        CombinedLiveData(
            loadingState, listReady
        ) { v1, v2 -> v1 == true && v2 == false }
    }

    /**
     * Rebuilt whenever the section or the published response changes, and left empty while either
     * is null.
     */
    val items by lazy {
        CombinedLiveData(
            calendarManager.currentDate,
            listLiveData
        ) { sectionType, response ->
            arrayListOf<Any>().apply {
                if (sectionType != null && response != null) {
                    // One tab per enum value in declaration order; every count is read from the
                    // current section's response, and only the current section is active.
                    val calendarItems = CalendarSectionType.values().map {
                        CalendarTypeItem(
                            type = it,
                            count = when (it) {
                                CalendarSectionType.ACTIVITIES -> response.eventCount
                                CalendarSectionType.ABSENCE -> response.absenceCount
                                CalendarSectionType.ATTENDANCE -> response.attendanceCount
                                CalendarSectionType.DAILY_NOTES -> response.dailyNoteCount
                            },
                            isActive = sectionType == it
                        )
                    }
                    add(
                        CalendarTypeRow(
                            items = calendarItems,
                            itemBinding = rowItemBinding,
                            itemDecoration = spacingDecoration
                        )
                    )
                    // The tab row is already at index 0, so the subclass appends its rows after
                    // it.
                    onItemsCreated(this, sectionType, response)
                }
            }
        }
    }

    fun getCalendar(pullToRefresh: Boolean) {
        // Without a selected date or section, nothing loads and no flag changes.
        val selectedDate = selectedDateLiveData.value ?: return
        val selectedSener = currentDate.value ?: return

        // A refresh always goes ahead, even over a running load, and restarts the timer; a plain
        // load is skipped while a refresh is loading.
        if (pullToRefresh) {
            loadingState.value = true
            listCover.value = false
            lastRequestTime = System.currentTimeMillis()
        } else {
            if (loadingState.value == true) return
            listCover.value = true
        }

        val filterUnits = authDelegate.userInfo?.filterUnits.nullIfEmpty()
        // The request starts at midnight of the selected day, in the ISO form produced by
        // LocalDateTime.toString.
        val startDate = selectedDate.selectedDate.atStartOfDay().toString()

        // All four are cancelled, not just the one about to run, because the previous request may
        // belong to another section.
        eventsUseCase.cancelAll()
        dailyNotesUseCase.cancelAll()
        absencesUseCase.cancelAll()
        attendancesUseCase.cancelAll()

        // Each branch passes the section and date captured now, so handleResponse can tell whether
        // the selection moved on.
        when (selectedSener) {
            CalendarSectionType.ACTIVITIES -> {
                eventsUseCase(GetCalendarEventsUseCase.Params(startDate, filterUnits)) {
                    when (it) {
                        is Either.Left -> handleFailure(it.value, pullToRefresh)
                        is Either.Right -> handleResponse(
                            selectedSener, it.value, selectedDate.selectedDate, pullToRefresh
                        )
                    }
                }
            }
            CalendarSectionType.DAILY_NOTES -> {
                dailyNotesUseCase(GetCalendarDailyNotesUseCase.Params(startDate, filterUnits)) {
                    when (it) {
                        is Either.Left -> handleFailure(it.value, pullToRefresh)
                        is Either.Right -> handleResponse(
                            selectedSener, it.value, selectedDate.selectedDate, pullToRefresh
                        )
                    }
                }
            }
            CalendarSectionType.ABSENCE -> {
                absencesUseCase(GetCalendarAbsencesUseCase.Params(startDate, filterUnits)) {
                    when (it) {
                        is Either.Left -> handleFailure(it.value, pullToRefresh)
                        is Either.Right -> handleResponse(
                            selectedSener, it.value, selectedDate.selectedDate, pullToRefresh
                        )
                    }
                }
            }
            CalendarSectionType.ATTENDANCE -> {
                attendancesUseCase(GetCalendarAttendancesUseCase.Params(startDate, filterUnits)) {
                    when (it) {
                        is Either.Left -> handleFailure(it.value, pullToRefresh)
                        is Either.Right -> handleResponse(
                            selectedSener, it.value, selectedDate.selectedDate, pullToRefresh
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears only the flag that matches the kind of request, then posts the failure once as an
     * Event.
     */
    fun handleFailure(failure: Failure, isRefresh: Boolean) {
        if (isRefresh) {
            this.loadingState.value = false
        } else {
            listCover.value = false
        }
        errorDelegate.failureEvent().value = Event(failure)
    }

    private fun handleResponse(
        sectionType: CalendarSectionType,
        response: CalendarItemsResponse<*>,
        date: LocalDate,
        isRefresh: Boolean
    ) {
        val selectedDate = selectedDateLiveData.value?.selectedDate

        // A response for a date that is no longer selected is dropped, and both flags are cleared.
        if (date != selectedDate) {
            loadingState.value = false
            listCover.value = false
            return
        }

        val timeElapsed = System.currentTimeMillis() - lastRequestTime

        // Example: a refresh answered after 200 ms waits another 300 ms before storing, so the
        // indicator shows for 500 ms in total.
        when {
            // Keep the refresh indicator visible for at least 500 ms
            isRefresh && timeElapsed > 0 && timeElapsed < 500 -> {
                runDelayedMillis(500 - timeElapsed) {
                    // The date is checked again because the selection can change during the wait;
                    // the indicator is cleared either way.
                    if (date == selectedDateLiveData.value?.selectedDate) storeResponse(sectionType, response)
                    loadingState.value = false
                }
            }
            // Reached when the 500 ms have already passed or the elapsed time is not positive.
            isRefresh -> {
                storeResponse(sectionType, response)
                loadingState.value = false
            }
            else -> {
                storeResponse(sectionType, response)
                listCover.value = false
            }
        }
    }

    /**
     * Caches the response under its own section even when that section is not selected. It then
     * publishes whatever is cached for the selected section, which may be an older response or
     * null.
     */
    fun storeResponse(sectionType: CalendarSectionType, response: CalendarItemsResponse<*>) {
        when (sectionType) {
            CalendarSectionType.ACTIVITIES -> activitiesResponse = response
            CalendarSectionType.ABSENCE -> absencesResponse = response
            CalendarSectionType.ATTENDANCE -> attendancesResponse = response
            CalendarSectionType.DAILY_NOTES -> dailyNotesResponse = response
        }

        // Publish the stored response of the currently selected section
        when (currentDate.value) {
            CalendarSectionType.ACTIVITIES -> listLiveData.value = activitiesResponse
            CalendarSectionType.ABSENCE -> listLiveData.value = absencesResponse
            CalendarSectionType.ATTENDANCE -> listLiveData.value = attendancesResponse
            CalendarSectionType.DAILY_NOTES -> listLiveData.value = dailyNotesResponse
            else -> {}
        }
    }

    /**
     * Called from inside the items combiner with the list under construction; the subclass adds
     * the section's rows for the given response.
     */
    abstract fun onItemsCreated(
        items: ArrayList<Any>,
        sectionType: CalendarSectionType,
        response: CalendarItemsResponse<*>
    )

    abstract val itemBinding: OnItemBind<*>
    abstract val rowItemBinding: OnItemBind<*>
    abstract val listData: LiveData<*>

    /**
     * Returns null with no selected date. If the selected date lies within start..end and is
     * today, it rounds up to a 15 interval. If it lies in range on another day, it uses the (0, 8)
     * form from that day's midnight. Otherwise it uses the same form from the given date's
     * midnight.
     */
    fun getCalendarDateTime(start: LocalDate, end: LocalDate, date: LocalDate): LocalDateTime? {
        val selectedDate = selectedDateLiveData.value ?: return null

        return when {
            DateUtils.isDateInRange(selectedDate.selectedDate, start, end)
                    && selectedDate.selectedDate.isEqual(LocalDate.now()) ->
                DateUtils.roundUpToIntervalUtc(15)
            DateUtils.isDateInRange(selectedDate.selectedDate, start, end) ->
                DateUtils.roundUpToIntervalUtc(0, 8, selectedDate.selectedDate.atStartOfDay())

            else -> DateUtils.roundUpToIntervalUtc(0, 8, date.atStartOfDay())
        }
    }

    companion object {
        /**
         * Counts how many item heights fit in the space below the other views, rounding up so a
         * partial item counts. Example: display 2000, other views 400, item 300 gives 1600 / 300 =
         * 5.33, so 6.
         */
        fun calculatePageCount(type: CalendarSectionType): Int {
            // Uses the system display metrics, so the height is the whole display rather than this
            // window's.
            val screenHeight =
                Resources.getSystem().displayMetrics.heightPixels - UiConstants.CALENDAR_SKELETON_OTHER_VIEWS_HEIGHT.value
            val sectioItemHeight = when (type) {
                CalendarSectionType.ACTIVITIES -> UiConstants.CALENDAR_SKELETON_EVENTS_ITEM_HEIGHT.value
                CalendarSectionType.ABSENCE -> UiConstants.CALENDAR_SKELETON_ABSENCES_ITEM_HEIGHT.value
                CalendarSectionType.ATTENDANCE -> UiConstants.CALENDAR_SKELETON_ATTENDANCES_ITEM_HEIGHT.value
                CalendarSectionType.DAILY_NOTES -> UiConstants.CALENDAR_SKELETON_DAILY_NOTES_ITEM_HEIGHT.value
            }

            return ceil(screenHeight.toDouble() / sectioItemHeight).toInt()
        }
    }
}
