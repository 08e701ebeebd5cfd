package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.functional.Either

/**
 * Both loaders return an untyped Either, so callers must know the result types.
 */
interface MunicipalityRepository {
    fun loadMunicipalities(): Either<*, *>
    fun loadMunicipality(municipalityName: String): Either<*, *>
}
