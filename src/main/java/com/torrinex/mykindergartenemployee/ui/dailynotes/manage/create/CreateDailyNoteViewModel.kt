/*
 * Holds the state for creating a daily note. The constructor fills the edited note with any child
 * and message passed in, sets both dates to the start of today in DateUtils.norwayZone, and then
 * turns saving on. saveDailyNote sends the current note through CreateDailyNoteUseCase and sets
 * loadingState around the call. On success it emits saveCompletedEvent; on failure it passes the
 * error to handleFailure. The save button state and the unsaved-change check both read the
 * dailyNote value inherited from the base class.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.create

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.BaseManageDailyNoteViewModel
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.DailyNoteData
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.EditedDailyNoteData
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.models.DailyNoteInfo
import com.torrinex.mykindergartenemployee.usecase.dailynotes.CreateDailyNoteUseCase
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import timber.log.Timber

class CreateDailyNoteViewModel(
    dailyNoteInfo: DailyNoteInfo?,
    private val createDailyNoteUseCase: CreateDailyNoteUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseManageDailyNoteViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    override fun getSaveButtonState(): MediatorLiveData<Boolean> = saveButtonEnabled

    override fun isDateRangeValid() = isEditable

    override fun isFormValid() = isNewNote

    val isNewNote = dailyNoteInfo == null
    val isEditable = true

    /**
     * The button is enabled only when both note and childId are non-empty. A note of only spaces
     * counts as filled here, unlike in hasUnsavedChanges.
     */
    private val saveButtonEnabled = dailyNote.map {
        !it?.note.isNullOrEmpty() && !it?.childId.isNullOrEmpty()
    } as MediatorLiveData<Boolean>

    init {
        fromDateEnabled.value = true
        val dailyNote = EditedDailyNoteData().apply {
            childId = dailyNoteInfo?.childId
            childName = dailyNoteInfo?.childName
            note = dailyNoteInfo?.message
            startDateLdt = DateUtils.startOfToday(DateUtils.norwayZone)
            stopDateLdt = DateUtils.startOfToday(DateUtils.norwayZone)
        }

        editedDailyNote.value = dailyNote

        isSaveEnabled.value = true
    }

    override fun saveDailyNote() {
        Timber.e("Daily Note: Save")
        // If there is no current note value, nothing is sent and loading is never shown.
        dailyNote.value?.let {
            loadingState.value = true

            val params = CreateDailyNoteUseCase.Params(it)

            createDailyNoteUseCase(params) { result ->
                loadingState.value = false
                result.fold(::handleFailure) {
                    saveCompletedEvent.postValue(Event(Unit))
                }
            }
        }
    }

    override fun hasUnsavedChanges(): Boolean {
        // Dates are compared with a freshly computed start of today, so a note with no text, no
        // child and untouched dates gives false. A null note value makes the date check unequal,
        // so the result is true.
        return when {
            !dailyNote.value?.note.isNullOrBlank() -> true
            !dailyNote.value?.childId.isNullOrBlank() -> true
            dailyNote.value?.startDate != DateUtils.toIsoLocalString(DateUtils.startOfToday(DateUtils.norwayZone)) -> true
            dailyNote.value?.stopDate != DateUtils.toIsoLocalString(DateUtils.startOfToday(DateUtils.norwayZone)) -> true
            else -> false
        }
    }
}
