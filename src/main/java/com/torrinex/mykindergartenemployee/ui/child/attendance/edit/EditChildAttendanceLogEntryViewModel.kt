/*
 * Lets a user change the check-in and check-out times of one child's attendance log entry. The
 * entry is loaded on creation into attendanceLog, while times picked in the time picker land in
 * editedData. logEntry merges the two, with picked times winning, and keeps isSaveEnabled up to
 * date as it does. Saving sends logEntry's two time strings to the update use case, then raises
 * the refresh event and finishEvent.
 */
package com.torrinex.mykindergartenemployee.ui.child.attendance.edit

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntryFullInfo
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.usecase.attendance.GetChildAttendanceLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.attendance.UpdateChildAttendanceLogEntryUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Edits the check-in and check-out times of one attendance log entry.
 */
class EditChildAttendanceLogEntryViewModel(
    private val childId: String,
    private val logEntryId: String,
    private val getChildAttendanceLogEntryUseCase: GetChildAttendanceLogEntryUseCase,
    private val updateChildAttendanceLogEntryUseCase: UpdateChildAttendanceLogEntryUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), TimePickerDialog.OnTimeSetListener {

    enum class TimePickerType { CHECKED_IN, CHECKED_OUT }

    /**
     * What the time picker opens on, and the limits it allows.
     */
    data class TimePickerData(
        val type: TimePickerType,
        val time: ZonedDateTime,
        val minTime: ZonedDateTime?,
        val maxTime: ZonedDateTime?
    )

    val timePickerEvent = MutableLiveData<Event<TimePickerData>>()
    val finishEvent = MutableLiveData<Event<Unit>>()

    /**
     * loading and isLoading both hand out the same loadingState object, so setting either one
     * changes both.
     */
    val loading: MutableLiveData<Boolean>
        get() = loadingState
    val isLoading: MutableLiveData<Boolean>
        get() = loadingState
    val isSaveEnabled = MutableLiveData(false)

    val attendanceLog = MutableLiveData<AttendanceLogEntryFullInfo>()
    val editedData = MutableLiveData<EditedChildAttendanceLogEntryData>()

    /**
     * Runs again whenever either source changes, and re-enables or disables saving as a side
     * effect. A missing source gives empty strings for the required fields.
     */
    val logEntry = CombinedLiveData(attendanceLog, editedData) { it1, it2 ->
        isSaveEnabled.setValue(hasChanges())

        // ISO_INSTANT writes an edited time as a UTC instant ending in Z. For example, a check-in
        // picked at 08:30 in a zone two hours ahead of UTC is sent as 06:30:00Z.
        val formatter = DateTimeFormatter.ISO_INSTANT.withZone(ZoneId.of("UTC"))

        // Edited check-in/check-out times take precedence over the loaded entry's values
        val it = AttendanceLogEntryFullInfo(
            id = it1?.id ?: "",
            checkInDateTime = it2?.checkInTime?.format(formatter) ?: it1?.checkInDateTime ?: "",
            checkOutDateTime = it2?.checkOutTime?.format(formatter) ?: it1?.checkOutDateTime,
            checkInDateTimeModifiedAt = it1?.checkInDateTimeModifiedAt ?: "",
            checkInDateTimeModifiedBy = it1?.checkInDateTimeModifiedBy ?: "",
            checkOutDateTimeModifiedAt = it1?.checkOutDateTimeModifiedAt,
            checkOutDateTimeModifiedBy = it1?.checkOutDateTimeModifiedBy
        )

        it
    }

    init {
        // Loading starts at construction, so logEntry has a value only after the use case answers.
        loadAttendanceLog()
    }

    fun loadAttendanceLog() {
        loading.setValue(true)
        // The result arrives as an Either: a failure goes to handleFailure, and a loaded entry
        // replaces attendanceLog.
        getChildAttendanceLogEntryUseCase(GetChildAttendanceLogEntryUseCase.Params(childId, logEntryId)) { it1 ->
            it1.fold(::handleFailure) {
                loading.setValue(false)
                attendanceLog.setValue(it)

                // Each load starts with no picked times. This throws away earlier picks and,
                // through the logEntry combiner, turns saving off.
                val data = EditedChildAttendanceLogEntryData()
                data.checkInTime = null
                data.checkOutTime = null
                editedData.setValue(data)
            }
        }
    }

    /**
     * True once either time has been picked.
     */
    fun hasChanges(): Boolean =
        editedData.value?.let { it.checkInTime != null || it.checkOutTime != null } ?: false

    /**
     * The picked time goes to the time the dialog was shown for (its tag is the TimePickerType),
     * on the date of the loaded entry.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        // Dates come from the merged entry, so a second pick keeps the date of the first one.
        // Without a loaded entry the pick is dropped.
        val entry = logEntry.value ?: return
        val data = editedData.value ?: EditedChildAttendanceLogEntryData()
        // A dialog with no tag is ignored, while a tag that is not a TimePickerType name makes
        // valueOf throw.
        when (TimePickerType.valueOf(view?.tag ?: return)) {
            TimePickerType.CHECKED_IN ->
                data.checkInTime = entry.checkInZonedDateTime.withHour(hourOfDay).withMinute(minute).withSecond(0)
            // With no check-out yet, the check-out takes the check-in's date. For example, 17:45
            // on an entry checked in at 08:00 gives 17:45:00 that same day. Seconds are always set
            // to zero, and the picker's second is not used.
            TimePickerType.CHECKED_OUT ->
                data.checkOutTime = (entry.checkOutZonedDateTime ?: entry.checkInZonedDateTime)
                    .withHour(hourOfDay).withMinute(minute).withSecond(0)
        }
        editedData.setValue(data)
    }

    fun onSaveButtonClick() {
        // The merged entry is what gets saved, so a time that was not edited is sent back exactly
        // as it was loaded.
        val entry = logEntry.value ?: return
        loading.setValue(true)
        val params = UpdateChildAttendanceLogEntryUseCase.Params(childId, logEntryId, entry.checkInDateTime, entry.checkOutDateTime)
        updateChildAttendanceLogEntryUseCase(params) { it1 ->
            loading.setValue(false)
            it1.fold(::handleFailure) {
                val it = Unit
                // On success, other screens are asked to refresh first, and then finishEvent
                // fires.
                dataNavigationDelegate.refreshEvent().setValue(Event(it))
                finishEvent.postValue(Event(it))
            }
        }
    }
}
