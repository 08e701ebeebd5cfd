/*
 * Loads event counts per day, keyed by LocalDate, for the range fromDate to toDate, optionally
 * narrowed by filter units. The repository's Either is returned as it is, with no null check,
 * unlike the single-event use cases here.
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.CancelableUseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.CalendarCounts
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.repository.CalendarRepository
import java.time.LocalDate

class GetCalendarEventCountsUseCase(private val repository: CalendarRepository) :
    CancelableUseCase<Map<LocalDate, CalendarCounts>, GetCalendarEventCountsUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, Map<LocalDate, CalendarCounts>> =
        repository.getCalendarEventCounts(
            params.fromDate,
            params.toDate,
            params.filterUnits
        )

    /**
     * filterUnits may be null and is forwarded unchanged; the date strings are not parsed or
     * checked here.
     */
    data class Params(
        val filterUnits: List<FilterUnit>?,
        val fromDate: String,
        val toDate: String
    )
}
