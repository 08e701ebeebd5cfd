/*
 * Backs the calendar screen by implementing CalendarManager. Each overridden member forwards to
 * the injected calendarManager, so views reading the view model get the manager's own objects. It
 * also deletes calendar events through DeleteCalendarEventUseCase. That call reads the mutable
 * changeType and deleteSeries fields when it runs, so set them before calling deleteCalendarEvent.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent
import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.persistence.TempDataHolder
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManager
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventDeleteData
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarViewType
import com.torrinex.mykindergartenemployee.usecase.calendar.DeleteCalendarEventUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class CalendarViewModel(
  val calendarManager: CalendarManager,
  private val deleteCalendarEventUseCase: DeleteCalendarEventUseCase,
  val tempDataHolder: TempDataHolder,
  val internetConnectionManager: InternetConnectionManager,
  authDelegate: AuthDelegate,
  errorDelegate: ErrorDelegate,
  dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), CalendarManager
{

  var selectedEvent: CalendarEvent? = null
  val loadingState2 = MutableLiveData<Event<Unit>>()
  val errorEvent = MutableLiveData<Event<Unit>>()
  val successEvent = MutableLiveData<Event<Unit>>()
  // deleteSeries starts false and changeType starts at ALL. Both are handed unchanged to the use
  // case on every delete.
  var deleteSeries = false
  var changeType : CalendarEventChangeType = CalendarEventChangeType.ALL

  // Builds a CalendarEventDeleteData from the event's id, version, start and stop dates. Then it
  // runs the use case with the current changeType and deleteSeries, and the result comes back to
  // the callback as an Either.
  fun deleteCalendarEvent(event: CalendarEvent){
      val deleteParams = CalendarEventDeleteData(event.id, event.version,
          event.startDate, event.stopDate)
      deleteCalendarEventUseCase.execute(DeleteCalendarEventUseCase.Params(deleteParams, changeType, deleteSeries)){
        // A Left carries a Failure and goes to postFailure from BaseViewModel.
        result -> if(result is Either.Left) postFailure(result.value) else if(result is Either.Right)
        {
          calendarManager.errorLiveData.value = Event(true)
        }
      }
  }

  // These getters return the manager's LiveData references, not copies. Observers of the view
  // model and of calendarManager therefore share the same instances, and a value set through
  // either side reaches both.
  override val currentDate: MutableLiveData<CalendarSectionType> get() {
    return calendarManager.currentDate
  }

  // All reload work is done by calendarManager.
  override fun refresh() {
    calendarManager.refresh()
  }

  override val selectedDateLiveData: MutableLiveData<CalendarItem> get() {
    return calendarManager.selectedDateLiveData
  }

  override val viewTypeLiveData: MutableLiveData<Event<Unit>> get() {
    return calendarManager.viewTypeLiveData
  }

  override val eventsLiveData: LiveData<Event<CalendarEvent>> get() {
    return calendarManager.eventsLiveData
  }

  override val viewType: CalendarViewType get() {
    return calendarManager.viewType
  }

  override val loadingLiveData: LiveData<Event<CalendarEvent>> get() {
    return calendarManager.loadingLiveData
  }

  override val errorLiveData: MutableLiveData<Event<Boolean>> get() {
    return calendarManager.errorLiveData
  }

  // Answered by calendarManager from its own state.
  override fun isMonthView(): Boolean {
    return calendarManager.isMonthView()
  }

  override val titleLiveData: LiveData<Event<String>> get() {
    return calendarManager.titleLiveData
  }
}
