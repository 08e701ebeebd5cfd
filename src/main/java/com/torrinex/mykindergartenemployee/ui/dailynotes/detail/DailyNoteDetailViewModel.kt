/*
 * Loads one daily note by id through the use case and publishes it in dailyNoteLiveData. The first
 * load starts in init, so observers get data without making a call. loadDailyNote can be called
 * again to refresh, which the fragment does after an edit.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.detail

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.DailyNoteFullInfo
import com.torrinex.mykindergartenemployee.usecase.dailynotes.GetDailyNoteUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class DailyNoteDetailViewModel(
    val dailyNoteId: String,
    private val dailyNoteUseCase: GetDailyNoteUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    val dailyNoteLiveData = MutableLiveData<DailyNoteFullInfo>()

    init {
        loadDailyNote()
    }

    fun loadDailyNote() {
        loadingState.value = true
        // fold sends a failure to handleFailure and a loaded note to handleDailyNote.
        dailyNoteUseCase.execute(GetDailyNoteUseCase.Params(dailyNoteId)) { result ->
            result.fold(::handleFailure, ::handleDailyNote)
        }
    }

    override fun handleFailure(failure: Failure) = postFailure(failure)

    /**
     * setValue must run on the main thread, so this relies on the use case delivering its callback
     * there.
     */
    private fun handleDailyNote(info: DailyNoteFullInfo) {
        loadingState.value = false
        dailyNoteLiveData.value = info
    }
}
