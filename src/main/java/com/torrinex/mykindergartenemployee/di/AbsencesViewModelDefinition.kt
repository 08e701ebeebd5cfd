/*
 * Builds an AbsencesViewModel for Koin. invoke reads the child id from the caller's parameters,
 * resolves the two absence use cases, the absence DAO, the connection manager and the three
 * delegates from the scope, then passes them all to the constructor. The class holds no state, so
 * its one companion instance can serve every request.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.persistence.dao.AbsenceDao
import com.torrinex.mykindergartenemployee.ui.child.absences.AbsencesViewModel
import com.torrinex.mykindergartenemployee.usecase.absence.DeleteChildAbsenceUseCase
import com.torrinex.mykindergartenemployee.usecase.absence.GetChildAbsencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AbsencesViewModelDefinition : Function2<Scope, ParametersHolder, AbsencesViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AbsencesViewModel {
        // The caller must pass the child id as the first parametersOf value, because it is read by
        // position and type, not by name.
        val childId: String = parameters.elementAt(0, String::class)
        // Each dependency is looked up in the scope by its declared type, so a type with no Koin
        // definition makes creation fail at that line.
        val getChildAbsencesUseCase: GetChildAbsencesUseCase = scope.get()
        val deleteChildAbsenceUseCase: DeleteChildAbsenceUseCase = scope.get()
        val absenceDao: AbsenceDao = scope.get()
        val internetConnectionManager: InternetConnectionManager = scope.get()
        val authDelegate: AuthDelegate = scope.get()
        val errorDelegate: ErrorDelegate = scope.get()
        val dataNavigationDelegate: DataNavigationDelegate = scope.get()
        // The arguments are positional, so this order must follow the AbsencesViewModel
        // constructor.
        return AbsencesViewModel(
            childId,
            getChildAbsencesUseCase,
            deleteChildAbsenceUseCase,
            absenceDao,
            internetConnectionManager,
            authDelegate,
            errorDelegate,
            dataNavigationDelegate
        )
    }

    companion object {
        /**
         * This shared object is a Function2 that takes a Scope first. That matches the shape of
         * Koin's definition lambda, so a module declaration can use it directly.
         */
        val instance = AbsencesViewModelDefinition()
    }

}
