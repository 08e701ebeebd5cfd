/*
 * Creates the kindergarten selection view model for Koin from a Token and a Session passed by the
 * caller, together with session, token, user and shared-preferences dependencies and the three
 * delegates. No scope handling happens here, and every dependency comes from the resolving scope
 * p1.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.login.selectkindergarten.SelectKindergartenViewModel
import com.torrinex.mykindergartenemployee.usecase.session.GetSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.session.SaveSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.token.SaveTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.user.ChangeRoleUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserInfoUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SetActiveUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It is typed as a Scope-plus-parameters function so that it can be used directly as a Koin
 * definition.
 */
internal object SelectKindergartenViewModelFactory : Function2<Scope, ParametersHolder, SelectKindergartenViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): SelectKindergartenViewModel {
        // The Token must come first and the Session second, because elementAt casts by index and
        // swapping them breaks construction.
        return SelectKindergartenViewModel(
            p2.elementAt<Token>(0, Token::class),
            p2.elementAt<Session>(1, Session::class),
            p1.get<GetSessionUseCase>(),
            p1.get<ChangeRoleUseCase>(),
            p1.get<SaveUserInfoUseCase>(),
            p1.get<SetActiveUserUseCase>(),
            p1.get<SaveTokenUseCase>(),
            p1.get<SaveSessionUseCase>(),
            p1.get<SharedPrefsManager>(),
            p1.get<AuthDelegate>(),
            p1.get<ErrorDelegate>(),
            p1.get<DataNavigationDelegate>()
        )
    }
}
