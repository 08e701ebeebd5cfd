/*
 * Loads one announcement's full info by id from AnnouncementRepository. The repository's Failure
 * is returned unchanged, and a successful but null value is replaced with Failure.ServerError, so
 * a success always holds a non-null AnnouncementFullInfo.
 */
package com.torrinex.mykindergartenemployee.usecase.announcement

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementFullInfo
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository

class GetAnnouncementUseCase(private val repository: AnnouncementRepository) :
    UseCase<AnnouncementFullInfo, GetAnnouncementUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, AnnouncementFullInfo> =
        when (val result = repository.getAnnouncement(params.announcementId)) {
            is Either.Left -> result
            // A successful response without a body counts as a server error
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    /**
     * announcementId is the only input and is passed to the repository as given.
     */
    data class Params(val announcementId: String)
}
