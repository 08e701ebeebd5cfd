/*
 * Revokes a token of the given TokenType through the token repository; the result type is Any?,
 * and run returns whatever the repository call gives, with its type inferred from that call.
 */
package com.torrinex.mykindergartenemployee.usecase.token

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.model.type.TokenType
import com.torrinex.mykindergartenemployee.repository.TokenRepository

class RevokeTokenUseCase(
    private val tokenRepository: TokenRepository
) : UseCase<Any?, RevokeTokenUseCase.Params>() {

    override suspend fun run(params: Params) = tokenRepository.revokeToken(params.token, params.tokenType)

    data class Params(val token: String, val tokenType: TokenType)
}
