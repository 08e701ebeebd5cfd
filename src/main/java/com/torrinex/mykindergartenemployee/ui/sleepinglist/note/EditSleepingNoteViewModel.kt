/*
 * Loads a child's sleeping note into an editable text field and saves the edited text back for the
 * same child. The init block starts the fetch when the object is built, storing the result both as
 * the baseline in loadedNote and as the editable noteText. hasChanges compares each edit against
 * that baseline. saveNote sends the current text through the update use case and signals
 * completion through saveCompleted. Failures from either call are passed to handleFailure from the
 * base class.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.note

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepingNoteUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.UpdateChildSleepingNoteUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

import timber.log.Timber

class EditSleepingNoteViewModel(
    private val childId: String,
    getChildSleepingNoteUseCase: GetChildSleepingNoteUseCase,
    private val updateSleepingNoteUseCase: UpdateChildSleepingNoteUseCase,
    authDelegate: AuthDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
    errorDelegate: ErrorDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {
    /**
     * Baseline for change detection; it stays null until the fetch succeeds.
     */
    private var loadedNote: String? = null

    val saveCompleted = MutableLiveData<Event<Unit>>()

    val noteText = MutableLiveData<String>()

    /**
     * Recomputed on each noteText change: if "calm" was loaded, editing to "calm nap" gives true,
     * and editing back to "calm" gives false.
     */
    val hasChanges = noteText.map { it != loadedNote }

    init {
        loadingState.value = true
        getChildSleepingNoteUseCase.execute(GetChildSleepingNoteUseCase.Params(childId)) { response ->
            response.either(::handleFailure) {
                loadingState.value = false
                // This is set before noteText, so the first hasChanges value after loading is
                // false.
                loadedNote = it.note
                noteText.value = it.note
            }
        }
    }

    fun saveNote() {
        Timber.e("Sleeping Note: Save")
        loadingState.value = true
        // An unset text field is saved as an empty note.
        val content = noteText.value ?: ""
        updateSleepingNoteUseCase.execute(UpdateChildSleepingNoteUseCase.Params(childId, content)) {
            it.either(::handleFailure) {
                loadingState.value = false
                saveCompleted.postValue(Event(Unit))
            }
        }
    }
}
