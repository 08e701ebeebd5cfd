/*
 * Deletes an announcement through the repository, passing its id, version and notify flag, and
 * returns the repository's result without mapping it.
 */
package com.torrinex.mykindergartenemployee.usecase.announcement

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository

class DeleteAnnouncementUseCase(private val repository: AnnouncementRepository) :
    UseCase<UseCase.None, DeleteAnnouncementUseCase.Params>() {

    override suspend fun run(params: Params) =
        repository.deleteAnnouncement(
            params.announcementId,
            params.version,
            params.notifyReceivers
        )

    /**
     * The three fields map one to one onto the repository arguments, in declaration order.
     */
    data class Params(
        val announcementId: String,
        val version: String,
        val notifyReceivers: Boolean
    )
}
