/*
 * Builds an EditChildAttendanceLogEntryViewModel for Koin. It reads the child id and the log entry
 * id from the caller's parameters, resolves the get and update log-entry use cases and the three
 * delegates from the scope, and passes them on positionally. The companion instance is stateless
 * and shared.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.child.attendance.edit.EditChildAttendanceLogEntryViewModel
import com.torrinex.mykindergartenemployee.usecase.attendance.GetChildAttendanceLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.attendance.UpdateChildAttendanceLogEntryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EditChildAttendanceLogEntryViewModelDefinition : Function2<Scope, ParametersHolder, EditChildAttendanceLogEntryViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): EditChildAttendanceLogEntryViewModel {
        // The caller must pass parametersOf(childId, logEntryId) in this order. Both are Strings,
        // so a swap compiles but supplies the wrong ids.
        val childId: String = parameters.elementAt(0, String::class)
        // This needs a second parameter; if only one was passed, the lookup at index 1 fails.
        val logEntryId: String = parameters.elementAt(1, String::class)
        val getChildAttendanceLogEntryUseCase: GetChildAttendanceLogEntryUseCase = scope.get()
        val updateChildAttendanceLogEntryUseCase: UpdateChildAttendanceLogEntryUseCase =
            scope.get()
        val authDelegate: AuthDelegate = scope.get()
        val errorDelegate: ErrorDelegate = scope.get()
        val dataNavigationDelegate: DataNavigationDelegate = scope.get()
        // The two String ids must stay in this order to land in the matching constructor
        // parameters.
        return EditChildAttendanceLogEntryViewModel(
            childId,
            logEntryId,
            getChildAttendanceLogEntryUseCase,
            updateChildAttendanceLogEntryUseCase,
            authDelegate,
            errorDelegate,
            dataNavigationDelegate
        )
    }

    companion object {
        /**
         * There is one shared definition object.
         */
        val instance = EditChildAttendanceLogEntryViewModelDefinition()
    }

}
