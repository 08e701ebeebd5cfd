/*
 * Asks the token repository for a new token from a user id and refresh token, mapping its result
 * the same way as GetTokenUseCase does.
 */
package com.torrinex.mykindergartenemployee.usecase.token

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.repository.TokenRepository

class RefreshTokenUseCase(
    private val tokenRepository: TokenRepository
) : UseCase<Token, RefreshTokenUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Token> {
        val response = tokenRepository.refreshToken(params.userId, params.refreshToken)
        // A Left stays as is; a Right holding null is turned into Left(Failure.ServerError), so a
        // successful result always carries a Token.
        return when (response) {
            is Either.Left -> response
            is Either.Right -> response.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }
    }

    data class Params(val userId: String, val refreshToken: String)
}
