/*
 * Builds a SelectUserFlowViewModel for Koin from sixteen dependencies resolved from the scope.
 * They are SharedPrefsManager, an OkHttpClient qualified by name, token, session, user and
 * data-deletion use cases, AnalyticsHelper, CalendarManager and the three delegates. No caller
 * parameters are read. ViewModelModule registers one instance of this class as the definition, and
 * Koin calls invoke for each request.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManager
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserFlowViewModel
import com.torrinex.mykindergartenemployee.usecase.session.CreateSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.session.GetSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.session.SaveSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.shared.DeleteNonUserDataUseCase
import com.torrinex.mykindergartenemployee.usecase.token.GetTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.token.SaveTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserInfoUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SetActiveUserUseCase
import com.torrinex.mykindergartenemployee.usecase.user.UnsetActiveUserUseCase
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Factory responsible for converting all of the [SelectUserFlowViewModel] dependencies form the DI to the [SelectUserFlowViewModel].
 */
internal class SelectUserFlowViewModelFactory : Function2<Scope, ParametersHolder, SelectUserFlowViewModel> {
    /**
     * All sixteen gets run on every invocation, so each object handed over reflects how its type
     * is registered, whether shared or newly built, at the moment the ViewModel is created.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SelectUserFlowViewModel {
        // The OkHttpClient is looked up with the qualifier named employee. Koin keeps qualified
        // and unqualified definitions of one type apart, so only a client registered under exactly
        // that name satisfies this call, and an unqualified OkHttpClient does not. The other
        // fifteen arguments have distinct types and are matched to the constructor by position.
        return SelectUserFlowViewModel(
            scope.get<SharedPrefsManager>(),
            scope.get<OkHttpClient>(named("employee")),
            scope.get<GetTokenUseCase>(),
            scope.get<CreateSessionUseCase>(),
            scope.get<GetSessionUseCase>(),
            scope.get<DeleteNonUserDataUseCase>(),
            scope.get<UnsetActiveUserUseCase>(),
            scope.get<SaveUserInfoUseCase>(),
            scope.get<SetActiveUserUseCase>(),
            scope.get<SaveTokenUseCase>(),
            scope.get<SaveSessionUseCase>(),
            scope.get<AnalyticsHelper>(),
            scope.get<CalendarManager>(),
            scope.get<AuthDelegate>(),
            scope.get<ErrorDelegate>(),
            scope.get<DataNavigationDelegate>()
        )
    }
}
