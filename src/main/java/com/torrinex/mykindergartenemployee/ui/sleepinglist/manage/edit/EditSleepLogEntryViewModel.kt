/*
 * Loads one child's sleep log entry, keeps it as a baseline and puts an editable copy into entry.
 * Derived values compare that copy with the baseline to enable saving, and with the calendars to
 * enable cancel. DeleteSleepLogEntryListener reuses this model's ids, delete use case,
 * loadingState and saveCompleted.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntryFullInfo
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseSleepLogEntry
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.BaseManageSleepLogEntryViewModel
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.DeleteChildSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.UpdateChildSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.utils.date.isSameDay

class EditSleepLogEntryViewModel(
    val childId: String,
    val sleepLogEntryId: String,
    val isDeletable: Boolean,
    getChildSleepLogEntryUseCase: GetChildSleepLogEntryUseCase,
    val updateUseCase: UpdateChildSleepLogEntryUseCase,
    val deleteUseCase: DeleteChildSleepLogEntryUseCase,
    errorDelegate: ErrorDelegate,
    authDelegate: AuthDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) :
    BaseManageSleepLogEntryViewModel(
        authDelegate,
        dataNavigationDelegate,
        errorDelegate
    ) {

    /**
     * The loaded baseline, which stays null until the load succeeds.
     */
    private var sleepLogEntry: SleepLogEntryFullInfo? = null
    /**
     * Starts as true and is not changed in this class.
     */
    override val saveInProgress = MutableLiveData(true)
    /**
     * The mapped value is ignored; this is recomputed on each entry change and is true only when
     * endCalendar is on the same day as defaultCalendar and isDeletable is set.
     */
    override val cancelEnabled: LiveData<Boolean> = entry.map { entry ->
        endCalendar.isSameDay(
            defaultCalendar
        ) && isDeletable
    }

    init {
        loadingState.value = true
        getChildSleepLogEntryUseCase.execute(
            GetChildSleepLogEntryUseCase.Params(
                childId,
                sleepLogEntryId
            )
        ) {
            it.either(::handleFailure, ::handleSleepLog)
        }
    }

    /**
     * True when from or to differs from the loaded values; changing a value back to the loaded one
     * makes it false again.
     */
    override val saveEnabled = entry.map {
        sleepLogEntry?.from != it?.from || sleepLogEntry?.to != it?.to
    }

    override fun saveEntry() {
        // Does nothing while entry is still null, before the load finishes.
        this.entry.value?.let {
            loadingState.value = true
            updateUseCase.execute(UpdateChildSleepLogEntryUseCase.Params(childId, sleepLogEntryId, it)) {
                it.either(::handleFailure) {
                    loadingState.value = false
                    saveCompleted.postValue(Event(Unit))
                }
            }
        }
    }

    override fun refreshEntry() {
        // Re-emits the unchanged value so cancelEnabled and saveEnabled are recomputed.
        entry.postValue(entry.value)
    }

    private fun handleSleepLog(db: SleepLogEntryFullInfo) {
        loadingState.value = false
        // Stores db as the baseline that saveEnabled compares against, and builds a separate
        // BaseSleepLogEntry from its fields for editing.
        sleepLogEntry = db
        val entry = BaseSleepLogEntry(sleepLogEntryId).apply {
            from = db.from
            to = db.to
            fromModifiedAt = db.fromModifiedAt
            fromModifiedBy = db.fromModifiedBy
            toModifiedAt = db.toModifiedAt
            toModifiedBy = db.toModifiedBy
        }
        // Right after loading, from and to match the baseline, so saveEnabled starts false.
        this.entry.value = entry
    }
}
