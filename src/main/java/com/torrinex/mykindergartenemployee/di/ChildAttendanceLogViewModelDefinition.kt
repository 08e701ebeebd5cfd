/*
 * Builds a ChildAttendanceLogViewModel for Koin. invoke takes the child id from the caller's
 * parameters and resolves the attendance-log use case, the connection manager and the three
 * delegates from the scope. The stateless companion instance is reused for every creation.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.child.attendance.ChildAttendanceLogViewModel
import com.torrinex.mykindergartenemployee.usecase.attendance.GetChildAttendanceLogEntriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChildAttendanceLogViewModelDefinition : Function2<Scope, ParametersHolder, ChildAttendanceLogViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ChildAttendanceLogViewModel {
        // This requires at least one parametersOf value, and the first must be the child id
        // String.
        val childId: String = parameters.elementAt(0, String::class)
        val getChildAttendanceLogEntriesUseCase: GetChildAttendanceLogEntriesUseCase = scope.get()
        val internetConnectionManager: InternetConnectionManager = scope.get()
        val authDelegate: AuthDelegate = scope.get()
        val errorDelegate: ErrorDelegate = scope.get()
        val dataNavigationDelegate: DataNavigationDelegate = scope.get()
        // The constructor arguments are positional, so this list must keep the
        // ChildAttendanceLogViewModel parameter order.
        return ChildAttendanceLogViewModel(
            childId,
            getChildAttendanceLogEntriesUseCase,
            internetConnectionManager,
            authDelegate,
            errorDelegate,
            dataNavigationDelegate
        )
    }

    companion object {
        /**
         * The class keeps no fields, so one instance can safely back every request.
         */
        val instance = ChildAttendanceLogViewModelDefinition()
    }

}
