/*
 * Retrieves daily notes for a date, optionally filtered by units, as a CancelableUseCase backed by
 * the calendar repository. The repository's Right value is checked for null: null turns into
 * Left(Failure.ServerError) and a present response is wrapped again as non-null. Repository
 * failures pass through unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.CancelableUseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.core.functional.Either.Left
import com.torrinex.mykindergartenemployee.core.functional.Either.Right
import com.torrinex.mykindergartenemployee.model.domain.CalendarItemsResponse
import com.torrinex.mykindergartenemployee.model.domain.DailyNote
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.repository.CalendarRepository

class GetCalendarDailyNotesUseCase(private val calendarRepository: CalendarRepository) : CancelableUseCase<CalendarItemsResponse<DailyNote>, GetCalendarDailyNotesUseCase.Params>() {
    /**
     * Both fields go to getCalendarDailyNotes without validation. A null filterUnits is forwarded
     * as null, not as an empty list.
     */
    data class Params(val date: String, val filterUnits: List<FilterUnit>?)

    override suspend fun run(params: Params): Either<Failure, CalendarItemsResponse<DailyNote>> {
        val either = calendarRepository.getCalendarDailyNotes(params.date, params.filterUnits)

        return when (either) {
            is Right -> {
                val dailyNotes: CalendarItemsResponse<DailyNote>? = either.value
                // Right(null) from the repository becomes Left(ServerError), and Right(notes) is
                // returned as Right(notes) with a non-null type.
                if (dailyNotes != null) Right(dailyNotes) else Left(Failure.ServerError)
            }
            is Left -> either
        }
    }

}
