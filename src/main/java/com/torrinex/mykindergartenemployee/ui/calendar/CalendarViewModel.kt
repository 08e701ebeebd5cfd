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
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarViewType
import com.torrinex.mykindergartenemployee.usecase.calendar.DeleteCalendarEventUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import java.time.LocalDate

/**
 * Every CalendarManager method is forwarded to the injected calendarManager, so views can use this
 * view model wherever a manager is expected.
 */
class CalendarViewModel(
  val calendarManager: CalendarManager,
  private val deleteCalendarEventUseCase: DeleteCalendarEventUseCase,
  private val tempDataHolder: TempDataHolder,
  private val internetConnectionManager: InternetConnectionManager,
  authDelegate: AuthDelegate,
  errorDelegate: ErrorDelegate,
  dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), CalendarManager
{

  // The alert's confirm button reads this value. When it is null, confirming deletes nothing.
  var selectedEvent: CalendarEvent? = null
  val loadingState2 = MutableLiveData<Boolean>()
  val errorEvent = MutableLiveData<Event<Failure>>()
  val successEvent = MutableLiveData<Event<Unit>>()
  // deleteSeries and changeType are read only when deleteCalendarEvent runs, so set both before
  // calling it. changeType defaults to ALL.
  var deleteSeries = false
  var changeType : CalendarEventChangeType = CalendarEventChangeType.ALL

  fun deleteCalendarEvent(event: CalendarEvent){
      // The delete request names the event by id and version and carries its start and stop dates.
      val deleteParams = CalendarEventDeleteData(event.id, event.version,
          event.startDate, event.stopDate)
      deleteCalendarEventUseCase.execute(DeleteCalendarEventUseCase.Params(deleteParams, changeType, deleteSeries)){
        // A Left result goes to postFailure. A Right result is signalled as Event(true) on the
        // manager's error LiveData, not on successEvent, so observers of successEvent never see a
        // finished delete.
        result -> if(result is Either.Left) postFailure(result.value) else if(result is Either.Right)
        {
          calendarManager.getErrorLiveData().value = Event(true)
        }
      }
  }

  override fun getCurrentDate(): MutableLiveData<LocalDate> {
    return calendarManager.getCurrentDate()
  }

  override fun refresh() {
    calendarManager.refresh()
  }

  override fun getSelectedDateLiveData(): MutableLiveData<Event<LocalDate>> {
    return calendarManager.getSelectedDateLiveData()
  }

  override fun getViewTypeLiveData(): MutableLiveData<Event<Unit>> {
    return calendarManager.getViewTypeLiveData()
  }

  override fun getEventsLiveData(): LiveData<List<List<CalendarEvent>>> {
    return calendarManager.getEventsLiveData()
  }

  override fun getViewType(): CalendarViewType {
    return calendarManager.getViewType()
  }

  override fun getLoadingLiveData(): LiveData<Event<Boolean>> {
    return calendarManager.getLoadingLiveData()
  }

  override fun getErrorLiveData(): MutableLiveData<Event<Boolean>> {
    return calendarManager.getErrorLiveData()
  }

  override fun isMonthView(): Boolean {
    return calendarManager.isMonthView()
  }

  override fun getTitleLiveData(): LiveData<String> {
    return calendarManager.getTitleLiveData()
  }
}
