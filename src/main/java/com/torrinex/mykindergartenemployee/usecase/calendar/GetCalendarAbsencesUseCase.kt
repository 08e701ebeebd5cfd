/*
 * Loads calendar absences for a date, optionally narrowed by filter units, and extends
 * CancelableUseCase rather than UseCase. The repository result is tightened: a Right holding null
 * becomes Left(Failure.ServerError), a Right holding a response is wrapped again as non-null, and
 * a Left is passed through.
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.CancelableUseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.core.functional.Either.Left
import com.torrinex.mykindergartenemployee.core.functional.Either.Right
import com.torrinex.mykindergartenemployee.model.domain.CalendarAbsence
import com.torrinex.mykindergartenemployee.model.domain.CalendarItemsResponse
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.repository.CalendarRepository

class GetCalendarAbsencesUseCase(private val calendarRepository: CalendarRepository) : CancelableUseCase<CalendarItemsResponse<CalendarAbsence>, GetCalendarAbsencesUseCase.Params>() {
    /**
     * date stays a String and is not parsed here. filterUnits may be null and goes to the
     * repository unchanged, so the repository decides what null means compared with an empty list.
     */
    data class Params(val date: String, val filterUnits: List<FilterUnit>?)
    override suspend fun run(params: Params): Either<Failure, CalendarItemsResponse<CalendarAbsence>> {
        val either = calendarRepository.getCalendarAbsences(params.date, params.filterUnits)
        return when (either) {
            is Right -> {
                val calendarEvents: CalendarItemsResponse<CalendarAbsence>? = either.value
                // For example, Right(null) from getCalendarAbsences yields Left(ServerError), and
                // Right(response) yields Right(response) typed as non-null.
                if (calendarEvents != null) Right(calendarEvents) else Left(Failure.ServerError)
            }
            is Left -> either
        }
    }

}
