/*
 * Returns the consents of one child by handing the child id straight to the consent repository,
 * with no mapping or null check of its own.
 */
package com.torrinex.mykindergartenemployee.usecase.consent

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.ChildConsent
import com.torrinex.mykindergartenemployee.repository.ConsentRepository

class GetChildConsentsUseCase(private val consentRepository: ConsentRepository) :
    UseCase<List<ChildConsent>, GetChildConsentsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<ChildConsent>> =
        consentRepository.getChildConsents(params.childId)

    /**
     * Carries only the id of the child whose consents are requested.
     */
    data class Params(val childId: String)
}
