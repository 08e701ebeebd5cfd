/*
 * Sends edited AnnouncementData for an existing announcement id to AnnouncementRepository and
 * narrows the nullable success value to a non-null IdVersionResponse. A missing value maps to
 * Failure.ServerError, and repository failures are returned unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.announcement

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.IdVersionResponse
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData

class UpdateAnnouncementUseCase(private val repository: AnnouncementRepository) :
    UseCase<IdVersionResponse, UpdateAnnouncementUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, IdVersionResponse> =
        when (val result = repository.updateAnnouncement(params.announcementId, params.announcement)) {
            is Either.Left -> result
            // A successful response without a body counts as a server error
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    /**
     * announcementId selects the announcement to update and announcement carries the new content;
     * both are forwarded to the repository in that order.
     */
    data class Params(val announcementId: String, val announcement: AnnouncementData)
}
