/*
 * Forwards an announcement id and an attachment id to the repository's attachment delete and
 * returns its Either result unchanged, with UseCase.None as the success type.
 */
package com.torrinex.mykindergartenemployee.usecase.announcement

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository

class DeleteAnnouncementAttachmentUseCase(private val repository: AnnouncementRepository) :
    UseCase<UseCase.None, DeleteAnnouncementAttachmentUseCase.Params>() {

    override suspend fun run(params: Params) =
        repository.deleteAttachment(params.announcementId, params.attachmentId)

    data class Params(val announcementId: String, val attachmentId: String)
}
