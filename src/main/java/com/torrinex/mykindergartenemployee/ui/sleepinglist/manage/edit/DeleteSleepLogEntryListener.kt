/*
 * Handles a click in a dialog by deleting the current sleep log entry through the fragment's view
 * model. It marks loading, runs the delete use case, and on success clears loading and posts a
 * one-shot save-completed event. Failures go to the view model's handleFailure.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.edit

import android.content.DialogInterface
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.DeleteChildSleepLogEntryUseCase
import timber.log.Timber

class DeleteSleepLogEntryListener(private val fragment: EditSleepLogEntryFragment) : DialogInterface.OnClickListener {
    /**
     * The which argument is not checked, so the delete runs for any dialog button this listener is
     * attached to.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        Timber.e("alert: positive")
        val model = this.fragment.viewModel
        model.loadingState.value = true
        model.deleteUseCase.execute(DeleteChildSleepLogEntryUseCase.Params(model.childId, model.sleepLogEntryId)) {
            it.either(model::handleFailure) {
                model.loadingState.value = false
                model.saveCompleted.postValue(Event(Unit))
            }
        }
    }
}
