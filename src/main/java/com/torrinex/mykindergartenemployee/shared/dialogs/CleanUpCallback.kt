/*
 * Callback that ignores the Either it receives, so success and failure lead to the same clean-up.
 * If the user has a token, it revokes both the access token and the refresh token, then deletes
 * the user's local data. Only once that deletion completes does it clear the view model's token,
 * session and error text, and post the progress type as a dialog event.
 */
package com.torrinex.mykindergartenemployee.shared.dialogs

import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.model.type.TokenType
import com.torrinex.mykindergartenemployee.usecase.token.RevokeTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.user.DeleteUserDataUseCase

internal class CleanUpCallback(
        private val userInfo: UserFullInfo,
        private val viewModel: AuthDialogViewModel,
        private val progressType: AuthProgressDialogFragment.Type
) : (Either<*, *>) -> Unit {

    override fun invoke(result: Either<*, *>) {
        userInfo.token?.also { token ->
            viewModel.revokeTokenUseCase.execute(RevokeTokenUseCase.Params(token.accessToken, TokenType.ACCESS_TOKEN))
            viewModel.revokeTokenUseCase.execute(RevokeTokenUseCase.Params(token.refreshToken, TokenType.REFRESH_TOKEN))
        }

        viewModel.deleteUserDataUseCase.execute(DeleteUserDataUseCase.Params(userInfo.user.id)) {
            viewModel.setToken(null)
            viewModel.setSession(null)
            viewModel.errorText = null

            viewModel.postAuthProgress(progressType)
        }
    }
}
