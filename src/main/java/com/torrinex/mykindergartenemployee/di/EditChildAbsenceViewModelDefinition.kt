/*
 * Builds an EditChildAbsenceViewModel for Koin. It reads the child id and the absence id from the
 * caller's parameters, resolves the get, update and delete absence use cases and the three
 * delegates from the scope, and passes everything to the constructor. The stateless companion
 * instance is reused.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.child.absences.edit.EditChildAbsenceViewModel
import com.torrinex.mykindergartenemployee.usecase.absence.DeleteChildAbsenceUseCase
import com.torrinex.mykindergartenemployee.usecase.absence.GetChildAbsenceUseCase
import com.torrinex.mykindergartenemployee.usecase.absence.UpdateChildAbsenceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EditChildAbsenceViewModelDefinition : Function2<Scope, ParametersHolder, EditChildAbsenceViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): EditChildAbsenceViewModel {
        // Both ids are Strings read by position, so the caller must pass parametersOf(childId,
        // absenceId) in that order. Swapping them still type-checks, but the ids end up in the
        // wrong roles.
        val childId: String = parameters.elementAt(0, String::class)
        // This needs at least two parameters; with only the child id, the lookup at index 1 fails.
        val absenceId: String = parameters.elementAt(1, String::class)
        val getChildAbsenceUseCase: GetChildAbsenceUseCase = scope.get()
        val updateChildAbsenceUseCase: UpdateChildAbsenceUseCase = scope.get()
        val deleteChildAbsenceUseCase: DeleteChildAbsenceUseCase = scope.get()
        val authDelegate: AuthDelegate = scope.get()
        val errorDelegate: ErrorDelegate = scope.get()
        val dataNavigationDelegate: DataNavigationDelegate = scope.get()
        // childId and absenceId share a type, so only this positional order keeps each id in its
        // constructor slot.
        return EditChildAbsenceViewModel(
            childId,
            absenceId,
            getChildAbsenceUseCase,
            updateChildAbsenceUseCase,
            deleteChildAbsenceUseCase,
            authDelegate,
            errorDelegate,
            dataNavigationDelegate
        )
    }

    companion object {
        /**
         * There is one reusable definition object.
         */
        val instance = EditChildAbsenceViewModelDefinition()
    }

}
