/*
 * Fetches the receiver list for one announcement from AnnouncementRepository. A success that
 * carries no value becomes Failure.ServerError, so callers get either a non-null
 * AnnouncementReceiverList or a Failure.
 */
package com.torrinex.mykindergartenemployee.usecase.announcement

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverList
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository

class GetAnnouncementReceiversUseCase(private val repository: AnnouncementRepository) :
    UseCase<AnnouncementReceiverList, GetAnnouncementReceiversUseCase.Params>() {

    /**
     * includeAllReceivers is forwarded unchanged alongside the id, and any Left from the
     * repository is returned as it is.
     */
    override suspend fun run(params: Params): Either<Failure, AnnouncementReceiverList> =
        when (val result = repository.getAnnouncementReceivers(params.announcementId, params.includeAllReceivers)) {
            is Either.Left -> result
            // A successful response without a body counts as a server error
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    data class Params(val announcementId: String, val includeAllReceivers: Boolean)
}
