/*
 * Builds a ChildrenViewModel for Koin by resolving all twelve of its constructor dependencies from
 * the scope Koin passes in. Those dependencies are ResourceProvider, UnitRepository, four
 * attendance use cases, InternetConnectionManager, AnalyticsHelper and the auth, error and
 * data-navigation delegates. ViewModelModule constructs one instance of this class and registers
 * it as the ChildrenViewModel definition. Koin then calls invoke each time that ViewModel has to
 * be built. The class holds no state, so the single instance can serve every request.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.repository.UnitRepository
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel
import com.torrinex.mykindergartenemployee.usecase.attendance.CheckInChildUseCase
import com.torrinex.mykindergartenemployee.usecase.attendance.CheckOutChildUseCase
import com.torrinex.mykindergartenemployee.usecase.attendance.MoveChildToAwaitingUseCase
import com.torrinex.mykindergartenemployee.usecase.child.GetAttendanceChildrenUseCase
import com.torrinex.mykindergartenemployee.usecase.unit.GetAttendanceUnitsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory responsible for converting all of the [ChildrenViewModel] dependencies form the DI to the [ChildrenViewModel].
 */
internal class ChildrenViewModelFactory : Function2<Scope, ParametersHolder, ChildrenViewModel> {
    /**
     * The Function2 of Scope and ParametersHolder has the same shape as a Koin definition, so an
     * instance can be passed where a definition is expected. parametersHolder is never read, so
     * any parameters a caller supplies are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChildrenViewModel {
        // Arguments are matched to the constructor by position. Because every type differs,
        // swapping two of them fails to compile unless one type is assignable to the other. Each
        // get resolves when this method runs, so a type with no Koin definition makes creation
        // throw.
        return ChildrenViewModel(
            scope.get<ResourceProvider>(),
            scope.get<UnitRepository>(),
            scope.get<GetAttendanceChildrenUseCase>(),
            scope.get<GetAttendanceUnitsUseCase>(),
            scope.get<CheckInChildUseCase>(),
            scope.get<CheckOutChildUseCase>(),
            scope.get<MoveChildToAwaitingUseCase>(),
            scope.get<InternetConnectionManager>(),
            scope.get<AnalyticsHelper>(),
            scope.get<AuthDelegate>(),
            scope.get<ErrorDelegate>(),
            scope.get<DataNavigationDelegate>()
        )
    }
}
