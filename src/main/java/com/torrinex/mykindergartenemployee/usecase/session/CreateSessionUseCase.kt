/*
 * Creates a session for an instance id through the session repository and turns a success that may
 * hold null into a strict one. Left failures pass through unchanged. A null session becomes
 * Failure.ServerError, so callers never see Right(null).
 */
package com.torrinex.mykindergartenemployee.usecase.session

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.repository.SessionRepository

class CreateSessionUseCase(
    private val sessionRepository: SessionRepository
) : UseCase<Session, CreateSessionUseCase.Params>() {
    data class Params(val instanceId: String)

    /**
     * This method does not store the returned session. SaveSessionUseCase is the use case in this
     * package that hands a session to saveSession.
     */
    override suspend fun run(params: Params): Either<Failure, Session> =
        when (val result = sessionRepository.createSession(params.instanceId)) {
            is Either.Left -> result
            is Either.Right -> {
                val session = result.value
                if (session != null) {
                    Either.Right(session)
                } else {
                    // A missing body is reported as a server error
                    Either.Left(Failure.ServerError)
                }
            }
        }
}
