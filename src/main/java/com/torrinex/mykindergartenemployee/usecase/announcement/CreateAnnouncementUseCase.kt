/*
 * Sends an AnnouncementData to the repository's create call and narrows its nullable success value
 * to a non-null IdVersionResponse. Callers of the UseCase therefore get either the repository's
 * Failure or a present response.
 */
package com.torrinex.mykindergartenemployee.usecase.announcement

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.IdVersionResponse
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData

class CreateAnnouncementUseCase(private val repository: AnnouncementRepository) :
    UseCase<IdVersionResponse, CreateAnnouncementUseCase.Params>() {

    /**
     * Failures from the repository are returned unchanged, so the null-body case is the only new
     * error this method adds.
     */
    override suspend fun run(params: Params): Either<Failure, IdVersionResponse> =
        when (val result = repository.createAnnouncement(params.announcement)) {
            is Either.Left -> result
            // A successful response without a body counts as a server error
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    data class Params(val announcement: AnnouncementData)
}
