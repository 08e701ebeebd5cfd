/*
 * Fetches one consent with its full details, optionally narrowed by filter units, so callers get
 * either a non-null result or a failure.
 */
package com.torrinex.mykindergartenemployee.usecase.consent

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.ConsentFullInfo
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.repository.ConsentRepository

class GetConsentUseCase(private val consentRepository: ConsentRepository) :
    UseCase<ConsentFullInfo, GetConsentUseCase.Params>() {

    /**
     * A Left from the repository is returned unchanged; a Right carrying null becomes
     * Failure.ServerError instead of reaching the caller.
     */
    override suspend fun run(params: Params): Either<Failure, ConsentFullInfo> =
        when (val result = consentRepository.getConsentById(params.consentId, params.filterUnits)) {
            is Either.Left -> result
            is Either.Right ->
                result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    /**
     * filterUnits may be null and is forwarded to the repository as is.
     */
    data class Params(
        val consentId: String,
        val filterUnits: List<FilterUnit>?,
    )
}
