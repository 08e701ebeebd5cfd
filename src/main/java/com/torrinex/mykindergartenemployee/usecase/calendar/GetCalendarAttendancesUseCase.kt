/*
 * Fetches calendar attendances for a date through the repository, with optional filter units, as a
 * CancelableUseCase. Success is made non-null: a Right without a value becomes
 * Left(Failure.ServerError), so callers never get a null response, and a repository Left is
 * returned untouched.
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.CancelableUseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.core.functional.Either.Left
import com.torrinex.mykindergartenemployee.core.functional.Either.Right
import com.torrinex.mykindergartenemployee.model.domain.CalendarAttendance
import com.torrinex.mykindergartenemployee.model.domain.CalendarItemsResponse
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.repository.CalendarRepository

class GetCalendarAttendancesUseCase(private val calendarRepository: CalendarRepository) : CancelableUseCase<CalendarItemsResponse<CalendarAttendance>, GetCalendarAttendancesUseCase.Params>() {
    /**
     * filterUnits is nullable and is passed on as it is. date is handed over as a raw String with
     * no format check here.
     */
    data class Params(val date: String, val filterUnits: List<FilterUnit>?)

    override suspend fun run(params: Params): Either<Failure, CalendarItemsResponse<CalendarAttendance>> {
        val either = calendarRepository.getCalendarAttendances(params.date, params.filterUnits)
        return when (either) {
            is Right -> {
                val attendances: CalendarItemsResponse<CalendarAttendance>? = either.value
                // A missing body counts as a server failure. For example, Right(null) yields
                // Left(ServerError), and Right(items) yields Right(items) with the nullable type
                // removed.
                if (attendances != null) Right(attendances) else Left(Failure.ServerError)
            }
            is Left -> either
        }
    }

}
