/*
 * Passes a session result onward. A failure goes to the view model's failure handler, and a
 * session goes to handleSession together with the token given at construction.
 */
package com.torrinex.mykindergartenemployee.ui.selectuser

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token

internal class TokenResultHandler(private val viewModel: SelectUserFlowViewModel, private val token : Token) : (Either<Failure, Session>) -> Unit {
    override fun invoke(result: Either<Failure, Session>) {
            result.fold(viewModel::handleAuthFailure) { viewModel.handleSession(token, it) }
        }

}
