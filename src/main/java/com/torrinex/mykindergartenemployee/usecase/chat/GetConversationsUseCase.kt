/*
 * Fetches a page of conversations matching optional filter units and a search phrase, returning
 * the repository's ItemPage result unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.chat

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Conversation
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.repository.ChatRepository

class GetConversationsUseCase(
    private val chatRepository: ChatRepository
) : UseCase<ItemPage<Conversation>, GetConversationsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ItemPage<Conversation>> {
        return chatRepository.loadMessages(
            params.filterUnits,
            params.searchPhrase,
            params.skip,
            params.take
        )
    }

    data class Params(
        val filterUnits: List<FilterUnit>?,
        val searchPhrase: String,
        val skip: Int,
        val take: Int
    )
}
