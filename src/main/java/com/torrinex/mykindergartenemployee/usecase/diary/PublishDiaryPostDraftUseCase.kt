/*
 * Passes a diary post id and version to the repository's getDiaryEntry and returns its Either as
 * is. The value is UseCase.None, so success only signals that the call completed.
 */
package com.torrinex.mykindergartenemployee.usecase.diary

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.DiaryRepository

class PublishDiaryPostDraftUseCase(private val repository: DiaryRepository) : UseCase<UseCase.None?, PublishDiaryPostDraftUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, UseCase.None?> {
        // No null check is done here, so a Right(null) from the repository reaches the caller
        // unchanged.
        return repository.getDiaryEntry(params.diaryPostId, params.version)
    }

    data class Params(val diaryPostId: String, val version: String)
}
