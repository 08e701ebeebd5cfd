/*
 * Handles creating a child absence. It starts the shared form with empty data, and on save it
 * sends the current absence to the create use case. The loading state stays true while the call
 * runs. A failure goes to the base error handling, and a non-blank result tells other screens to
 * refresh and signals this screen.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences.create

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.child.absences.BaseManageChildAbsenceViewModel
import com.torrinex.mykindergartenemployee.ui.child.absences.EditAbsenceData
import com.torrinex.mykindergartenemployee.usecase.absence.CreateChildAbsenceUseCase

class CreateChildAbsenceViewModel(
    childId: String,
    private val useCase: CreateChildAbsenceUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseManageChildAbsenceViewModel(childId, authDelegate, errorDelegate, dataNavigationDelegate) {

    init {
        // The form starts from an empty EditAbsenceData, since creation has no existing absence to
        // load.
        editAbsenceData.setValue(EditAbsenceData())
    }

    override fun saveAbsence() {
        loadingState.setValue(true)
        useCase.execute(CreateChildAbsenceUseCase.Params(absence)) { result ->
            loadingState.setValue(false)
            result.fold(::handleFailure) {
                // A non-blank result means the absence was created
                if (it.isNotBlank()) {
                    // If the result is blank, none of these three events is posted.
                    dataNavigationDelegate.absencesUpdatedEvent().postValue(Event(Unit))
                    dataNavigationDelegate.refreshEvent().postValue(Event(Unit))
                    absenceEvents.postValue(Event(Unit))
                }
            }
        }
    }
}
