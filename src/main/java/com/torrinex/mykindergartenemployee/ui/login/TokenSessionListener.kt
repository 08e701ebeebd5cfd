/*
 * Continues the login chain when the installation id task completes. On success it creates a
 * session with that id and routes the result to HandleTokenResult. Otherwise it ends the attempt
 * with a server failure.
 */
package com.torrinex.mykindergartenemployee.ui.login

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.usecase.session.CreateSessionUseCase

class TokenSessionListener(private val viewModel: LoginFlowViewModel, private val token: Token) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            val params = CreateSessionUseCase.Params(instanceId = task.result ?: "")
            val handleResult = LoginFlowViewModel.HandleTokenResult(viewModel, token)
            viewModel.createSessionUseCase.execute(params, handleResult)
        } else {
            // Any unsuccessful task is reported as ServerError, which also clears the stored token
            // and stops loading.
            viewModel.handleFailure(Failure.ServerError)
        }
    }
}
