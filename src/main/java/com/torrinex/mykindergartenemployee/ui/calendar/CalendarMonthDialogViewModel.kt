/*
 * Keeps a month-picker dialog's state as one CalendarItem in LiveData and updates it on month
 * navigation and on a picked date or month. Each change replaces the value with a new
 * CalendarItem. selectedDate (the picked day) is kept apart from activeDate (the month being
 * shown). A picked day also fires a one-shot dayClickEvent after a short delay.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import androidx.lifecycle.MutableLiveData
import com.kizitonwose.calendarview.utils.yearMonth
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import java.time.LocalDate
import java.time.YearMonth
import timber.log.Timber

/**
 * ViewModel for Month calendar dialog view.
 */
class CalendarMonthDialogViewModel(
    calendarItem: CalendarItem,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), CalendarDialogListener {

  val dayClickEvent = MutableLiveData<Event<LocalDate>>()
  val calendarItemLiveData = MutableLiveData<CalendarItem>()

  /**
   * Seeds the LiveData with the given item. The navigation and month-selection methods do nothing
   * while its value is null.
   */
  init {
    calendarItemLiveData.value = calendarItem
  }

  fun nextMonth() {
    Timber.e("Calendar: Next")
    calendarItemLiveData.value?.let {
      // Moves activeDate to the last day of the following month, so a mid-January date becomes the
      // end of February. isLastAllowedMonth blocks the step at the bound.
      if (!it.isLastAllowedMonth())
        calendarItemLiveData.value =
          CalendarItem(it.selectedDate, it.activeDate.yearMonth.plusMonths(1).atEndOfMonth())
    }
  }

  fun previousMonth() {
    Timber.e("Calendar: Previous")
    calendarItemLiveData.value?.let {
      // Mirrors nextMonth: the step goes back one month and is blocked by isFirstAllowedMonth.
      if (!it.isFirstAllowedMonth())
        calendarItemLiveData.value =
          CalendarItem(it.selectedDate, it.activeDate.yearMonth.minusMonths(1).atEndOfMonth())
    }
  }

  override fun onDateSelected(date: LocalDate) {
    Timber.e("Calendar: Day")
    // Picking a day makes it both the selected date and the active date.
    calendarItemLiveData.value = CalendarItem(date, date)
    // Short delay so the selection is shown before the click event is delivered
    runDelayedMillis(250) {
      dayClickEvent.value = Event(date)
    }
  }

  override fun onMonthSelected(yearMonth: YearMonth) {
    Timber.e("Calendar: Month")
    calendarItemLiveData.value?.let {
      // Keeps the selected date and shows the chosen month, anchored on its last day.
      calendarItemLiveData.value = CalendarItem(it.selectedDate, yearMonth.atEndOfMonth())
    }
  }
}
