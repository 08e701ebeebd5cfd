/*
 * Sends a child id and a starting message id to the chat repository's getMessages call and returns
 * None as success whatever that call yields.
 */
package com.torrinex.mykindergartenemployee.usecase.chat

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.ChatRepository

class MarkChatMessagesAsSeenUseCase(private val chatRepository: ChatRepository)
    : UseCase<UseCase.None, MarkChatMessagesAsSeenUseCase.Params>() {

    // The repository result is ignored; the use case always reports success
    override suspend fun run(params: Params): Either<Failure, None> {
        chatRepository.getMessages(params.childId, params.fromMessageId)
        return Either.Right(None())
    }

    /**
     * Unlike the paging params for messages, fromMessageId is non-null here, so a starting message
     * must always be given.
     */
    data class Params(
        val childId: String,
        val fromMessageId: String
    )
}
