/*
 * Handles the token result of authentication. A failure goes to the view model's failure handler.
 * A token is stored in the view model, and then the Firebase installation id is requested.
 */
package com.torrinex.mykindergartenemployee.ui.selectuser

import com.google.firebase.installations.FirebaseInstallations
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Token

internal class AuthenticateResultHandler(private val viewModel : SelectUserFlowViewModel) : (Either<Failure, Token>) -> Unit {
    override fun invoke(result: Either<Failure, Token>) {
        result.fold(viewModel::handleAuthFailure){
            viewModel.setToken(it)

            // The listener is given both the view model and this token, so whatever follows runs
            // only once the installation id request completes.
            FirebaseInstallations.getInstance().id.addOnCompleteListener(SelectUserFlowTokenListener(viewModel, it))
        }
    }
}
