package com.torrinex.mykindergartenemployee.usecase.diary

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.repository.DiaryRepository

/**
 * Creates a new diary post draft.
 */
class CreateDiaryPostDraftUseCase(private val diaryRepository: DiaryRepository) : UseCase<String, CreateDiaryPostDraftUseCase.Params>() {
    /**
     * @param children - ids of children, which should receive post.
     * @param title    - post title.
     * @param content  - actual post data.
     */
    data class Params(val title: String, val content: String, val children: List<ReceiverChild>)

    /**
     * Failures from the repository are returned untouched. Only the success branch is checked.
     */
    override suspend fun run(params: Params): Either<Failure, String> =
        when (val result = diaryRepository.createDiary(params.title, params.content, params.children)) {
            is Either.Left -> result
            is Either.Right -> result.value.let {
                // A null or blank draft id counts as ServerError, so a Right always holds a
                // non-blank id.
                if (it.isNullOrBlank()) Either.Left(Failure.ServerError)
                else Either.Right(it)
            }
        }
}
