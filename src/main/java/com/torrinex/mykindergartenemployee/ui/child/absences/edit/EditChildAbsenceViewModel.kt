/*
 * Loads one absence when created, then lets the screen save changes to it or delete it. Each use
 * case reports its result through a callback whose result is folded into failure or success. Every
 * failure goes to handleFailure. A successful save or delete posts a one-shot Event on
 * absenceEvents. A save also posts the absences-updated and refresh events on the navigation
 * delegate.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences.edit

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Absence
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.child.absences.BaseManageChildAbsenceViewModel
import com.torrinex.mykindergartenemployee.ui.child.absences.EditAbsenceData
import com.torrinex.mykindergartenemployee.usecase.absence.DeleteChildAbsenceUseCase
import com.torrinex.mykindergartenemployee.usecase.absence.GetChildAbsenceUseCase
import com.torrinex.mykindergartenemployee.usecase.absence.UpdateChildAbsenceUseCase

class EditChildAbsenceViewModel(childId: String,
                                absenceId: String,
                                getChildAbsenceUseCase: GetChildAbsenceUseCase,
                                private val updateAbsenceUseCase: UpdateChildAbsenceUseCase,
                                private val deleteAbsenceUseCase: DeleteChildAbsenceUseCase,
                                authDelegate: AuthDelegate,
                                errorDelegate: ErrorDelegate,
                                dataNavigationDelegate: DataNavigationDelegate) :
        BaseManageChildAbsenceViewModel(childId, authDelegate, errorDelegate, dataNavigationDelegate) {

    init {
        // The loading flag is set before the request starts. handleAbsence clears it on success.
        loadingState.value = true
        getChildAbsenceUseCase(GetChildAbsenceUseCase.Params(childId, absenceId)) {
            it.fold(
                    ::handleFailure,
                    ::handleAbsence
            )
        }
    }

    /**
     * Stores the loaded absence in absenceData, after clearing the loading flag.
     */
    private fun handleAbsence(absence: Absence) {
        loadingState.value = false
        absenceData.value = absence
        // Each successful load starts the edit state from a new default EditAbsenceData.
        editAbsenceData.value = EditAbsenceData()
    }


    override fun saveAbsence() {
        loadingState.value = true
        updateAbsenceUseCase(UpdateChildAbsenceUseCase.Params(absence)) {
            // The flag is cleared before the fold, so both success and failure end the loading
            // state.
            loadingState.value = false
            it.fold(
                    ::handleFailure,
                    {
                        // postValue can be called from any thread, and each Event is meant to be
                        // handled once.
                        dataNavigationDelegate.absencesUpdatedEvent().postValue(Event(Unit))
                        dataNavigationDelegate.refreshEvent().postValue(Event(Unit))
                        absenceEvents.postValue(Event(Unit))
                    }
            )
        }
    }

    fun deleteAbsence(childId: String, absenceId: String) {
        // Unlike saveAbsence, this does not touch loadingState. It deletes by the ids passed in
        // rather than the constructor's ids.
        deleteAbsenceUseCase(DeleteChildAbsenceUseCase.Params(childId, absenceId)) {
            it.fold(
                    ::handleFailure,
                    {
                        // A successful delete posts only absenceEvents. No update or refresh
                        // events are sent, unlike a successful save.
                        absenceEvents.postValue(Event(Unit))
                    })

        }
    }

}
