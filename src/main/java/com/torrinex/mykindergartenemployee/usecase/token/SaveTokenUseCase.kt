/*
 * Stores a token through the token repository and reports success to the caller.
 */
package com.torrinex.mykindergartenemployee.usecase.token

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.repository.TokenRepository

class SaveTokenUseCase(
    private val tokenRepository: TokenRepository
) : UseCase<None, SaveTokenUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        // Whatever the repository call returns is dropped, so run answers Right(None()) once the
        // call completes without throwing, and no Left is ever produced here.
        tokenRepository.saveToken(params.token)
        return Either.Right(None())
    }

    data class Params(val token: Token)
}
