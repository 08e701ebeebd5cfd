/*
 * Fetches the status page components through the status-page repository; the use case takes no
 * input, so its parameter type is None, and the repository's Either of a component list is
 * returned unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.status

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Component
import com.torrinex.mykindergartenemployee.repository.StatusPageRepository

class GetComponentsUseCase(
    private val statusPageRepository: StatusPageRepository
) : UseCase<List<Component>, None>() {

    override suspend fun run(params: None): Either<Failure, List<Component>> {
        return statusPageRepository.getComponents()
    }
}
