/*
 * Fetches the kindergarten year period for a given date string from the settings repository and
 * returns it as a use case result. A repository failure passes through unchanged, and a present
 * period becomes the success value.
 */
package com.torrinex.mykindergartenemployee.usecase.settings

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.KindergartenYearPeriod
import com.torrinex.mykindergartenemployee.repository.SettingsRepository

class GetKindergartenYearPeriodUseCase(
    private val settingsRepository: SettingsRepository
) : UseCase<KindergartenYearPeriod, GetKindergartenYearPeriodUseCase.Params>() {

    /**
     * The date string goes to the repository as given, with no parsing or format check here.
     */
    data class Params(val date: String)

    override suspend fun run(params: Params): Either<Failure, KindergartenYearPeriod> {
        // A successful response without a period is treated as a server error
        return when (val result = settingsRepository.getKindergartenYearPeriod(params.date)) {
            is Either.Left -> result
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }
    }
}
