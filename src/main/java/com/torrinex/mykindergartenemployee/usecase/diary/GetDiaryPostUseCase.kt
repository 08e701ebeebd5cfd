/*
 * Passes a diary post id to the repository's deleteDiary call and turns the nullable
 * DiaryPostFullInfo it yields into a definite result. A repository failure is returned as is, and
 * a success holding null becomes Failure.ServerError.
 */
package com.torrinex.mykindergartenemployee.usecase.diary

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostFullInfo
import com.torrinex.mykindergartenemployee.repository.DiaryRepository

class GetDiaryPostUseCase(
    private val repository: DiaryRepository
) : UseCase<DiaryPostFullInfo?, GetDiaryPostUseCase.Params>() {

    /**
     * The Left branch is returned without mapping, so the caller sees the repository's own Failure
     * subtype rather than a generic one.
     */
    override suspend fun run(params: Params): Either<Failure, DiaryPostFullInfo?> =
        when (val result = repository.deleteDiary(params.diaryPostId)) {
            is Either.Left -> result
            // A missing body counts as a server error
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    data class Params(
        val diaryPostId: String
    )
}
