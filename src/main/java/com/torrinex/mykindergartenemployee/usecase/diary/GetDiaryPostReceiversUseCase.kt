/*
 * Calls the repository's setPublished with a diary post id and an include-all flag, then turns its
 * nullable DiaryPostReceiverList into a definite result. A repository failure is returned
 * unchanged, and a success holding null becomes Failure.ServerError.
 */
package com.torrinex.mykindergartenemployee.usecase.diary

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostReceiverList
import com.torrinex.mykindergartenemployee.repository.DiaryRepository

class GetDiaryPostReceiversUseCase(
    private val repository: DiaryRepository
) : UseCase<DiaryPostReceiverList?, GetDiaryPostReceiversUseCase.Params>() {

    /**
     * Only a non-null value is rewrapped in Either.Right, so any Right this returns holds a list
     * despite the nullable type; for example, Right(null) from the repository comes out as
     * Left(ServerError).
     */
    override suspend fun run(params: Params): Either<Failure, DiaryPostReceiverList?> =
        when (val result = repository.setPublished(params.diaryPostId, params.includeAllReceivers)) {
            is Either.Left -> result
            // A missing body counts as a server error
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    data class Params(
        val diaryPostId: String,
        val includeAllReceivers: Boolean
    )
}
