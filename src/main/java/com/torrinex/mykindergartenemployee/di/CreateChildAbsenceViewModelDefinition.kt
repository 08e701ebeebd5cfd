/*
 * Builds a CreateChildAbsenceViewModel for Koin. It reads the child id from the caller's
 * parameters and resolves the create-absence use case and the three delegates from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.child.absences.create.CreateChildAbsenceViewModel
import com.torrinex.mykindergartenemployee.usecase.absence.CreateChildAbsenceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreateChildAbsenceViewModelDefinition : Function2<Scope, ParametersHolder, CreateChildAbsenceViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateChildAbsenceViewModel {
        // The child id is taken from the first parametersOf value.
        val childId: String = parameters.elementAt(0, String::class)
        val createChildAbsenceUseCase: CreateChildAbsenceUseCase = scope.get()
        val authDelegate: AuthDelegate = scope.get()
        val errorDelegate: ErrorDelegate = scope.get()
        val dataNavigationDelegate: DataNavigationDelegate = scope.get()
        // The arguments are positional, so this order must follow the CreateChildAbsenceViewModel
        // constructor.
        return CreateChildAbsenceViewModel(
            childId,
            createChildAbsenceUseCase,
            authDelegate,
            errorDelegate,
            dataNavigationDelegate
        )
    }

    companion object {
        /**
         * The class holds no state, so one shared instance serves every creation.
         */
        val instance = CreateChildAbsenceViewModelDefinition()
    }

}
