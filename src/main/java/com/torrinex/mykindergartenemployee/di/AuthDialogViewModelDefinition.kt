/*
 * Builds an AuthDialogViewModel for Koin by resolving all seven constructor dependencies from the
 * current scope: three use cases, the InAppReviewSharedPrefsManager, and the auth, error and
 * navigation delegates.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.InAppReviewSharedPrefsManager
import com.torrinex.mykindergartenemployee.shared.dialogs.AuthDialogViewModel
import com.torrinex.mykindergartenemployee.usecase.session.DeleteSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.token.RevokeTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.user.DeleteUserDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthDialogViewModelDefinition {
    /**
     * The lambda has Koin's definition shape, a Scope receiver plus a ParametersHolder, so each
     * get call resolves from whichever scope runs it. The ParametersHolder is discarded with an
     * underscore, so no caller input reaches this view model.
     */
    val definition: Scope.(ParametersHolder) -> AuthDialogViewModel = { _ ->
        AuthDialogViewModel(
            deleteSessionUseCase = get<DeleteSessionUseCase>(),
            revokeTokenUseCase = get<RevokeTokenUseCase>(),
            deleteUserDataUseCase = get<DeleteUserDataUseCase>(),
            inAppReviewPrefsManager = get<InAppReviewSharedPrefsManager>(),
            authDelegate = get<AuthDelegate>(),
            errorDelegate = get<ErrorDelegate>(),
            dataNavigationDelegate = get<DataNavigationDelegate>()
        )
    }
}
