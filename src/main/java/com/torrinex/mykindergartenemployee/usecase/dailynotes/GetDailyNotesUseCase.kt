package com.torrinex.mykindergartenemployee.usecase.dailynotes

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.DailyNote
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.repository.DailyNotesRepository

/**
 * Gets list of daily notes.
 */
class GetDailyNotesUseCase(private val dailyNotesRepository: DailyNotesRepository) : UseCase<List<DailyNote>, GetDailyNotesUseCase.Params>() {

    /**
     * @param filterUnits   The (optional) units to filter by.
     * @param isActive      Whether active daily notes are requested.
     * @param searchPhrase  To make search for daily notes.
     * @param skip          The number of records to skip.
     * @param take          The number of records to return.
     */
    data class Params(
        val filterUnits: List<FilterUnit>?,
        val isActive: Boolean,
        val searchPhrase: String?,
        val skip: Int,
        val take: Int
    )

    /**
     * Arguments are positional and follow the repository's order, not the Params order. skip and
     * take are both Int, so swapping them would still compile, e.g. skip 20, take 10 would become
     * skip 10, take 20.
     */
    override suspend fun run(params: Params): Either<Failure, List<DailyNote>> =
        dailyNotesRepository.getDailyNotes(
            params.skip,
            params.take,
            params.searchPhrase,
            params.filterUnits,
            params.isActive
        )
}
