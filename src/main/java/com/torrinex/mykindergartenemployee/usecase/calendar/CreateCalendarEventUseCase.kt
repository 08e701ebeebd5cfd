/*
 * Creates a calendar event through the repository and makes sure a success always carries a
 * non-null IdVersionResponse. A repository Right holding null becomes Left(Failure.ServerError),
 * and a repository Left passes through unchanged, so callers deal with a single failure path.
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.core.functional.Either.Left
import com.torrinex.mykindergartenemployee.core.functional.Either.Right
import com.torrinex.mykindergartenemployee.model.domain.IdVersionResponse
import com.torrinex.mykindergartenemployee.repository.CalendarRepository
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData

class CreateCalendarEventUseCase(private val calendarRepository: CalendarRepository) : UseCase<IdVersionResponse, CreateCalendarEventUseCase.Params>() {
    data class Params(val calendarEvent: CalendarEventData)
    override suspend fun run(params: Params): Either<Failure, IdVersionResponse> {
        val either = calendarRepository.createCalendarEvent(params.calendarEvent)
        return when (either) {
            is Right -> {
                val idVersionResponse = either.value
                // A success with no body counts as a server error: Right(null) becomes
                // Left(ServerError), while Right(response) is wrapped again so its type loses the
                // nullability.
                if (idVersionResponse != null) Right(idVersionResponse) else Left(Failure.ServerError)
            }
            is Left -> either
        }
    }
}
