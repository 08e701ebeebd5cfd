/*
 * Sends a diary post's id, version, title, content and receiving children to the repository's
 * createDiaryEntry and turns the nullable IdVersionResponse into a definite result. Repository
 * failures pass through unchanged, while a success without a body becomes Failure.ServerError, so
 * a Right always holds a response.
 */
package com.torrinex.mykindergartenemployee.usecase.diary

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.IdVersionResponse
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.repository.DiaryRepository

class UpdateDiaryPostUseCase(
    private val repository: DiaryRepository
) : UseCase<IdVersionResponse?, UpdateDiaryPostUseCase.Params>() {

    /**
     * Arguments go to createDiaryEntry by position, in the same order as the Params fields.
     * Reordering either side could swap id and version or title and content without a type error.
     */
    override suspend fun run(params: Params): Either<Failure, IdVersionResponse?> =
        when (val result = repository.createDiaryEntry(
            params.diaryPostId,
            params.version,
            params.title,
            params.content,
            params.children
        )) {
            is Either.Left -> result
            // A missing body counts as a server error
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    /**
     * children is passed on without checks, so an empty list reaches the repository as is.
     */
    data class Params(
        val diaryPostId: String,
        val version: String,
        val title: String,
        val content: String,
        val children: List<ReceiverChild>
    )
}
