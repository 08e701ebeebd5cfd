/*
 * View model for creating a sleep log entry for one child. It starts with an empty entry under a
 * temporary id, enables saving once a start time is set, and sends the entry to the create use
 * case. A success emits `saveCompleted` and a failure goes to the base error handling.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.create

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseSleepLogEntry
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.BaseManageSleepLogEntryViewModel
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.CreateChildSleepLogEntryUseCase

class CreateSleepLogEntryViewModel(
    private val childId: String,
    private val createChildUseCase: CreateChildSleepLogEntryUseCase,
    errorDelegate: ErrorDelegate,
    authDelegate: AuthDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseManageSleepLogEntryViewModel(
    authDelegate,
    dataNavigationDelegate,
    errorDelegate
) {

    override val saveInProgress = MutableLiveData<Boolean>(false)
    /**
     * Saving depends only on whether a start time is set.
     */
    override val saveEnabled = areAllFieldsFilled
    override val cancelEnabled = MutableLiveData(true)

    init {
        // The temporary id is "temp_" plus the current time in milliseconds.
        entry.value =
            BaseSleepLogEntry("temp_" + System.currentTimeMillis().toString())
    }

    override fun saveEntry() {
        loadingState.value = true
        val entry = entry.value?:return
        createChildUseCase.execute(
            CreateChildSleepLogEntryUseCase.Params(
                childId, entry
            )
        ) {
            // The use case callback clears loading first, then routes a failure to `handleFailure`
            // or emits a one-shot completion Event.
            loadingState.value = false
            it.fold(::handleFailure) { saveCompleted.value = Event(Unit) }
        }
    }

    override fun refreshEntry() {
        // Re-emits the current entry so observers refresh, without fetching anything.
        entry.value = entry.value
    }
}
