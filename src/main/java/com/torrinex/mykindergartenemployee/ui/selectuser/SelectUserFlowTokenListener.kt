package com.torrinex.mykindergartenemployee.ui.selectuser

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.usecase.session.CreateSessionUseCase

class SelectUserFlowTokenListener(private val viewModel: SelectUserFlowViewModel,
                                  private val token: Token) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            // A null result is sent as an empty string. A result that is not a String makes the
            // cast throw.
            viewModel.createSessionUseCase(CreateSessionUseCase.Params(task.result as String? ?: ""),
                    HandleTokenCallback(viewModel, token))
        } else {
            // Every unsuccessful task is reported as ServerError, whatever its cause.
            viewModel.handleAuthFailure(Failure.ServerError)
        }
    }
}
