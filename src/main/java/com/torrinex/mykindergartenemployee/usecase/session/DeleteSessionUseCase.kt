/*
 * Deletes the current session through the repository, with no parameters, and returns the
 * repository's result unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.session

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.repository.SessionRepository

class DeleteSessionUseCase(private val sessionRepository: SessionRepository) : UseCase<None, None>() {
    override suspend fun run(params: None) = sessionRepository.deleteSession()
}
