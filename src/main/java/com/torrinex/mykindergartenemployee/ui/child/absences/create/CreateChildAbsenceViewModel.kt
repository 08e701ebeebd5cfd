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
        // A new absence starts from an empty EditAbsenceData.
        editAbsenceData.l(EditAbsenceData())
    }

    override fun saveAbsence() {
        loadingState.l(true)
        useCase.execute(CreateChildAbsenceUseCase.Params(getAbsence())) { result ->
            loadingState.l(false)
            result.fold(::handleFailure) {
                // A non-blank result means the absence was created
                if (it.isNotBlank()) {
                    // Absences and other data are refreshed before absenceEvents fires.
                    dataNavigationDelegate.refreshAbsencesEvent().i(Event(Unit))
                    dataNavigationDelegate.refreshDataEvent().i(Event(Unit))
                    absenceEvents.i(Event(Unit))
                }
            }
        }
    }
}
