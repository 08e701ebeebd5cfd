/*
 * Stores one chat message through ChatRepository.saveMessage, then returns Right(None), so callers
 * learn only that the call finished and get no value back.
 */
package com.torrinex.mykindergartenemployee.usecase.chat

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.repository.ChatRepository

class SaveTempChatMessageUseCase(private val repository: ChatRepository) : UseCase<None, SaveTempChatMessageUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, None> {
        repository.saveMessage(params.chatMessage)
        return Either.Right(None())
    }

    /**
     * Carries the single message to store; run passes it to saveMessage unchanged.
     */
    data class Params(val chatMessage: ChatMessage)
}
