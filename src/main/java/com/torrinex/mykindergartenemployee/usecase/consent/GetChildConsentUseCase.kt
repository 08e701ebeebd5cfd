/*
 * Fetches one child's consent by child and consent id from the consent repository, giving callers
 * either a failure or a non-null consent.
 */
package com.torrinex.mykindergartenemployee.usecase.consent

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.ChildConsentFullInfo
import com.torrinex.mykindergartenemployee.repository.ConsentRepository

class GetChildConsentUseCase(private val consentRepository: ConsentRepository) :
    UseCase<ChildConsentFullInfo, GetChildConsentUseCase.Params>() {

    /**
     * Repository failures pass through as they are; a successful reply whose value is null is
     * reported as Failure.ServerError.
     */
    override suspend fun run(params: Params): Either<Failure, ChildConsentFullInfo> =
        when (val result = consentRepository.getChildConsentById(params.childId, params.consentId)) {
            is Either.Left -> result
            is Either.Right ->
                result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    data class Params(
        val childId: String,
        val consentId: String,
    )
}
