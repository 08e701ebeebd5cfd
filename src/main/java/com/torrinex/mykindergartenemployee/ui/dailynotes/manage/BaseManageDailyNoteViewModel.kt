/*
 * Shared state for the daily-note create and edit screens. The loaded note, the user's edits and
 * the selected child are merged into one DailyNoteData, and edits and the selected child take
 * precedence over loaded values. Subclasses supply validation, saving, unsaved-change detection
 * and save-button state.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.TripleCombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Child
import com.torrinex.mykindergartenemployee.model.domain.DailyNoteFullInfo
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.view.BaseViewModel

@Suppress("PropertyName", "VariableNaming")
abstract class BaseManageDailyNoteViewModel(
    authDelegate: AuthDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
    errorDelegate: ErrorDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    /**
     * Observed by the fragment, which posts refresh results and navigates up.
     */
    val saveCompletedEvent = MutableLiveData<Event<Unit>>()
    val pendingEvent = MutableLiveData<Event<Unit>>()

    /**
     * Carries the current merged data and which picker to open; the fragment builds the picker
     * from both.
     */
    val datePickerRequest = MutableLiveData<Event<Pair<DailyNoteData, DatePickerType>>>()

    val dailyNoteInfo = MutableLiveData<DailyNoteFullInfo>()
    /**
     * The fragment's date picker mutates this object in place and then sets it again.
     */
    val editedDailyNote = MutableLiveData<EditedDailyNoteData>()
    val child = MutableLiveData<Child>()

    /**
     * Edited dates are converted to ISO strings before they override the loaded ones. When all
     * three sources are null, the result is a DailyNoteData whose fields are all null.
     */
    val dailyNote = TripleCombinedLiveData(
        dailyNoteInfo,
        editedDailyNote,
        child
    ) { info, editedData, childInfo ->
        val childId = childInfo?.id ?: editedData?.childId
        val childName = childInfo?.fullName ?: editedData?.childName
        // Only null falls through, so an edited empty note still wins over the loaded one.
        val note = editedData?.note ?: info?.note

        val startDate = editedData?.startDateLdt?.let { DateUtils.toIsoString(it) } ?: info?.startDate
        val stopDate = editedData?.stopDateLdt?.let { DateUtils.toIsoString(it) } ?: info?.stopDate

        DailyNoteData(childId, childName, note, startDate, stopDate)
    }

    val fromDateEnabled = MutableLiveData(false)

    abstract fun isFormValid(): Boolean

    abstract fun isDateRangeValid(): Boolean

    abstract fun saveDailyNote()

    /**
     * Read by the fragment's confirmDiscard to decide whether to ask before leaving.
     */
    abstract fun hasUnsavedChanges(): Boolean

    abstract fun getSaveButtonState(): MediatorLiveData<Boolean>

    val isSaveEnabled = MutableLiveData(false)
}
