/*
 * Handles the completion of a Task that yields a String. On success it starts the session use case
 * with that string and passes the result, along with the given token, to TokenResultHandler. On
 * failure it reports a server error to the view model instead.
 */
package com.torrinex.mykindergartenemployee.ui.selectuser

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.usecase.session.CreateSessionUseCase

class SelectUserFlowTokenListener(private val viewModel: SelectUserFlowViewModel,
                                  private val token: Token) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            // A null result is sent as an empty string.
            viewModel.createSessionUseCase(CreateSessionUseCase.Params(task.result ?: ""),
                    TokenResultHandler(viewModel, token))
        } else {
            viewModel.handleAuthFailure(Failure.ServerError)
        }
    }
}
