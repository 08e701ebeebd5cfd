/*
 * Loads one municipality for a customer id and, on success, stores it in shared preferences before
 * returning it. The repository's result may hold a null value, which is narrowed here. A Left
 * passes through untouched. A null value becomes a server error and is not saved. Only a present
 * municipality is both saved and returned.
 */
package com.torrinex.mykindergartenemployee.usecase.municipality

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Municipality
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.repository.MunicipalityRepository

class GetMunicipalityUseCase(
    private val municipalityRepository: MunicipalityRepository,
    private val sharedPrefsManager: SharedPrefsManager
) : UseCase<Municipality, GetMunicipalityUseCase.Params>() {
    data class Params(val customerId: String)

    override suspend fun run(params: Params): Either<Failure, Municipality> =
        when (val result = municipalityRepository.loadMunicipality(params.customerId)) {
            is Either.Left -> result
            is Either.Right -> {
                val municipality = result.value
                if (municipality != null) {
                    // Saving happens only on the non-null path, so a failed or empty load leaves
                    // any previously stored municipality as it was.
                    sharedPrefsManager.saveMunicipality(municipality)
                    Either.Right(municipality)
                } else {
                    // A missing body is reported as a server error
                    Either.Left(Failure.ServerError)
                }
            }
        }
}
