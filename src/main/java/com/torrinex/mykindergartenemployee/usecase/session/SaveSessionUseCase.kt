/*
 * Stores a given session through the session repository and reports success with None.
 */
package com.torrinex.mykindergartenemployee.usecase.session

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.repository.SessionRepository

class SaveSessionUseCase(
    private val sessionRepository: SessionRepository
) : UseCase<None, SaveSessionUseCase.Params>() {
    data class Params(val session: Session)

    override suspend fun run(params: Params): Either<Failure, None> {
        sessionRepository.saveSession(params.session)
        /**
         * The value returned by saveSession is not examined, so this use case yields Right(None())
         * whenever saveSession returns normally.
         */
        return Either.Right(None())
    }
}
