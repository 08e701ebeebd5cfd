/*
 * Forwards paging, search and filter values to the repository's getDiaries and returns its result
 * unchanged. No null check is applied, so a null page can reach the caller.
 */
package com.torrinex.mykindergartenemployee.usecase.diary

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.repository.DiaryRepository

class GetDiaryPostsUseCase(
    private val repository: DiaryRepository
) : UseCase<ItemPage<DiaryPost>?, GetDiaryPostsUseCase.Params>() {

    /**
     * The return type is inferred from getDiaries, and skip and take are passed first, so this
     * positional order must match the repository signature.
     */
    override suspend fun run(params: Params) =
        repository.getDiaries(params.skip, params.take, params.searchPhrase, params.filterUnits, params.isPublished)

    /**
     * Under the usual skip and take meaning, skip 20 with take 10 asks for items 21 to 30;
     * filterUnits may be null.
     */
    data class Params(
        val filterUnits: List<FilterUnit>?,
        val searchPhrase: String,
        val isPublished: Boolean,
        val skip: Int,
        val take: Int
    )
}
