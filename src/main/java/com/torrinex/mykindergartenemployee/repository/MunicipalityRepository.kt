package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Municipality

/**
 * A single municipality may come back null when the response was incomplete.
 */
interface MunicipalityRepository {
    fun loadMunicipalities(): Either<Failure, List<Municipality>>
    fun loadMunicipality(municipalityId: String): Either<Failure, Municipality?>
}
