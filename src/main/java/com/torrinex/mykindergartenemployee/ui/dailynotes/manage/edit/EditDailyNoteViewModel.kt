/*
 * Loads an existing daily note by id when created, then saves the user's edits through the update
 * use case. loadingState is true while each asynchronous call runs. Failures are passed to
 * handleFailure. The save button's state compares the edited dailyNote with the loaded
 * dailyNoteInfo.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.edit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.model.domain.DailyNoteFullInfo
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.BaseManageDailyNoteViewModel
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.EditedDailyNoteData
import com.torrinex.mykindergartenemployee.usecase.dailynotes.GetDailyNoteUseCase
import com.torrinex.mykindergartenemployee.usecase.dailynotes.UpdateDailyNoteUseCase
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import timber.log.Timber

class EditDailyNoteViewModel(
    dailyNoteId: String,
    getDailyNoteUseCase: GetDailyNoteUseCase,
    private val updateUseCase: UpdateDailyNoteUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseManageDailyNoteViewModel(
    authDelegate,
    dataNavigationDelegate,
    errorDelegate
) {

    init {
        loadingState.value = true
        getDailyNoteUseCase.execute(GetDailyNoteUseCase.Params(dailyNoteId)) { result ->
            result.fold(::handleFailure, ::handleDailyNote)
        }
    }

    /**
     * The cast depends on map returning a MediatorLiveData at runtime. The value is recomputed
     * when dailyNote changes, but not when only dailyNoteInfo changes.
     */
    private val saveEnabledData: MediatorLiveData<Boolean> =
        dailyNote.map { hasUnsavedChanges() } as MediatorLiveData<Boolean>

    override fun isFormValid(): Boolean = false
    override fun isDateRangeValid(): Boolean = false

    override fun getSaveButtonState(): MediatorLiveData<Boolean> {
        return saveEnabledData
    }

    override fun saveDailyNote() {
        Timber.e("Daily Note: Save")
        // If there is no edited note yet, nothing is sent and loadingState stays unchanged.
        dailyNote.value?.let {
            loadingState.value = true
            val params = UpdateDailyNoteUseCase.Params(
                dailyNoteInfo.value?.id.orEmpty(),
                it,
            )
            updateUseCase.execute(params) { result ->
                loadingState.value = false
                result.fold(::handleFailure) {
                    // The result is wrapped in Event so observers can handle the completion once.
                    saveCompletedEvent.postValue(Event(Unit))
                }
            }
        }
    }

    /**
     * Any one difference among the note text, start date and stop date is enough: when only
     * stopDate differs, the last comparison makes the result true.
     */
    override fun hasUnsavedChanges(): Boolean =
        dailyNoteInfo.value?.note != dailyNote.value?.note ||
                dailyNoteInfo.value?.startDate != dailyNote.value?.startDate ||
                dailyNoteInfo.value?.stopDate != dailyNote.value?.stopDate

    private fun handleDailyNote(info: DailyNoteFullInfo) {
        loadingState.value = false
        dailyNoteInfo.value = info
        // Clears the edit state whenever a note arrives.
        editedDailyNote.value = EditedDailyNoteData()
        // The start date can be changed only for a note that starts after the beginning of today
        // in the Norway zone. A note starting tomorrow enables it; one that started earlier today
        // disables it.
        val currentTime = dailyNoteInfo.value?.startDateTime
        val startOfToday = DateUtils.startOfToday(DateUtils.norwayZone)
        // True when the note starts after the beginning of today
        fromDateEnabled.value = currentTime != null && currentTime.isAfter(startOfToday)
        isSaveEnabled.value = true
    }
}
