/*
 * Exchanges a code and nonce for a token through the token repository and turns a missing token
 * into a failure.
 */
package com.torrinex.mykindergartenemployee.usecase.token

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.repository.TokenRepository

class GetTokenUseCase(
    private val tokenRepository: TokenRepository
) : UseCase<Token, GetTokenUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Token> {
        val response = tokenRepository.getToken(params.code, params.nonce)
        // A Left is passed on; a Right whose value is null becomes Left(Failure.ServerError), so
        // callers on success always hold a non-null Token.
        return when (response) {
            is Either.Left -> response
            is Either.Right -> response.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }
    }

    data class Params(val code: String, val nonce: String)
}
