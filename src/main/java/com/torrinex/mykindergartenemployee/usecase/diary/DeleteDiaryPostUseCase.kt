package com.torrinex.mykindergartenemployee.usecase.diary

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.DiaryRepository

/**
 * Deletes the desired diary post.
 */
class DeleteDiaryPostUseCase(private val diaryRepository: DiaryRepository) : UseCase<None, DeleteDiaryPostUseCase.Params>() {
    /**
     * @param diaryPostId       - unique id of the diary post.
     * @param version           - version of the post.
     * @param notifyReceivers   - whether receivers are notified.
     */
    data class Params(val diaryPostId: String, val version: String, val notifyReceivers: Boolean)

    /**
     * version and notifyReceivers are forwarded as given. The repository result, success or
     * failure, is returned directly with no further handling here.
     */
    override suspend fun run(params: Params): Either<Failure, None> =
        diaryRepository.updateDiary(params.diaryPostId, params.version, params.notifyReceivers)
}
