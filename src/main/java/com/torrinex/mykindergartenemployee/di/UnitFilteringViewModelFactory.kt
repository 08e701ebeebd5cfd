/*
 * Builds a UnitFilteringViewModel for Koin from one Boolean parameter supplied by the requester,
 * plus the unit-fetching and filter-saving use cases and the three delegates resolved from the
 * scope. ViewModelModule registers one instance of this class as the definition.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.unitfilter.UnitFilteringViewModel
import com.torrinex.mykindergartenemployee.usecase.unit.GetAttendanceUnitsUseCase
import com.torrinex.mykindergartenemployee.usecase.unit.SaveFilterUnitsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory responsible for converting all of the [UnitFilteringViewModel] dependencies form the DI to the [UnitFilteringViewModel].
 */
internal class UnitFilteringViewModelFactory : Function2<Scope, ParametersHolder, UnitFilteringViewModel> {
    /**
     * The Boolean must be the first parameter the caller passes, for example parametersOf(true).
     * Without it, Koin cannot read position zero and creation fails.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UnitFilteringViewModel {
        // The trailing comma after the last argument has no effect on the call.
        return UnitFilteringViewModel(
            parametersHolder.component1<Boolean>(),
            scope.get<GetAttendanceUnitsUseCase>(),
            scope.get<SaveFilterUnitsUseCase>(),
            scope.get<AuthDelegate>(),
            scope.get<ErrorDelegate>(),
            scope.get<DataNavigationDelegate>(),
        )
    }
}
