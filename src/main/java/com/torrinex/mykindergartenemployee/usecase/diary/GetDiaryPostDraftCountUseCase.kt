/*
 * Reads the diary settings from the repository and exposes the value as a draft count. When the
 * successful reply holds null, the count becomes 0, and failures pass through unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.diary

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.DiaryRepository

/**
 * Gets draft diary post count.
 */
class GetDiaryPostDraftCountUseCase(private val diaryRepository: DiaryRepository) : UseCase<Int, None>() {
    /**
     * None carries no data, so run delegates to the public fetchDraftCount, which callers can also
     * invoke directly without passing params.
     */
    override suspend fun run(params: None): Either<Failure, Int> = fetchDraftCount()

    suspend fun fetchDraftCount(): Either<Failure, Int> =
        when (val result = diaryRepository.getDiarySettings()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(result.value ?: 0)
        }
}
