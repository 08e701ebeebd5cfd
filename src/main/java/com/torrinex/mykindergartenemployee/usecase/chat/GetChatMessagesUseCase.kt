/*
 * Loads one page of chat messages for a child, starting from a given message and moving in the
 * requested direction. run passes all four Params straight to the repository and returns its
 * Either unchanged, so both the list and any Failure come from there.
 */
package com.torrinex.mykindergartenemployee.usecase.chat

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseChatMessage
import com.torrinex.mykindergartenemployee.model.type.ChatDirectionType
import com.torrinex.mykindergartenemployee.repository.ChatRepository

class GetChatMessagesUseCase(private val chatRepository: ChatRepository)
    : UseCase<List<BaseChatMessage>, GetChatMessagesUseCase.Params>() {

    override suspend fun run(params: Params)
            : Either<Failure, List<BaseChatMessage>> =
        chatRepository.getMessagesByDirection(
            params.childId, params.fromMessageId, params.pageSize, params.directionType
        )

    data class Params(
        val childId: String,
        val fromMessageId: String?,
        val pageSize: Int,
        val directionType: ChatDirectionType
    )
}
