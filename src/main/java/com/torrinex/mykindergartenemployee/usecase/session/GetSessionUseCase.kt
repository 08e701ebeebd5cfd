/*
 * Loads the current user together with roles from the session repository. A success that holds
 * null becomes a server error.
 */
package com.torrinex.mykindergartenemployee.usecase.session

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.UserWithRoles
import com.torrinex.mykindergartenemployee.repository.SessionRepository

class GetSessionUseCase(
    private val sessionRepository: SessionRepository
) : UseCase<UserWithRoles, None>() {

    /**
     * run only delegates, so the same logic can also be called through fetchSession, which is
     * public and suspending, without going through the UseCase entry point.
     */
    override suspend fun run(params: None) = fetchSession()

    /**
     * Left results are returned as is. Right(null) maps to Failure.ServerError, and Right(user)
     * stays Right(user).
     */
    suspend fun fetchSession(): Either<Failure, UserWithRoles> =
        when (val result = sessionRepository.getSession()) {
            is Either.Left -> result
            is Either.Right -> {
                val user = result.value
                if (user != null) {
                    Either.Right(user)
                } else {
                    // A missing body is reported as a server error
                    Either.Left(Failure.ServerError)
                }
            }
        }
}
