/*
 * Fetches the full list of municipalities from the repository, taking no parameters, and returns
 * the repository's result unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.municipality

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.model.domain.Municipality
import com.torrinex.mykindergartenemployee.repository.MunicipalityRepository

class GetMunicipalitiesUseCase(
    private val municipalityRepository: MunicipalityRepository
) : UseCase<List<Municipality>, None>() {
    /**
     * The repository's Either result, whether a failure or the list, passes straight through.
     */
    override suspend fun run(params: None) = municipalityRepository.loadMunicipalities()
}
