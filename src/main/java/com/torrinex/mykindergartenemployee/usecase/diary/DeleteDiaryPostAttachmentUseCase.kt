package com.torrinex.mykindergartenemployee.usecase.diary

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.DiaryRepository

/**
 * Deletes diary post selected attachment.
 */
class DeleteDiaryPostAttachmentUseCase(private val diaryRepository: DiaryRepository) : UseCase<None, DeleteDiaryPostAttachmentUseCase.Params>() {
    /**
     * @param diaryPostId   - Unique id of the diary post under which there are attachments.
     * @param attachmentId  - Unique id of the attachment that is going to be deleted.
     */
    data class Params(val diaryPostId: String, val attachmentId: String)

    /**
     * Both ids are handed to the repository in this order and its result is returned without
     * change. No check is made for empty ids.
     */
    override suspend fun run(params: Params): Either<Failure, None> =
        diaryRepository.deleteDiaryEntry(params.diaryPostId, params.attachmentId)
}
