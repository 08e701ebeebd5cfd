/*
 * Lists consents, optionally restricted by filter units, by passing the filter list straight to
 * the consent repository and returning its Either unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.consent

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Consent
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.repository.ConsentRepository

class GetConsentsUseCase(private val consentRepository: ConsentRepository) :
    UseCase<List<Consent>, GetConsentsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<Consent>> =
        consentRepository.getConsents(params.filterUnits)

    /**
     * A null filterUnits list is forwarded to the repository without being replaced.
     */
    data class Params(val filterUnits: List<FilterUnit>?)
}
