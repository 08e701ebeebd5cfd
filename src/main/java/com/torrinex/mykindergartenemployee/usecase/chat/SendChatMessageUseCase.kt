/*
 * Sends a chat message by calling createChatRoom with the child id and text, then settles the
 * temporary message kept under tempMessageId. Only a Right holding a non-empty value counts as
 * success, and that value goes to markMessageRead with the temporary id.
 */
package com.torrinex.mykindergartenemployee.usecase.chat

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.ChatRepository

class SendChatMessageUseCase(private val repository: ChatRepository) : UseCase<None, SendChatMessageUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, None> {
        val result = repository.createChatRoom(params.childId, params.message)
        when (result) {
            is Either.Left -> {
                // The temporary entry is deleted before the repository's failure is passed on
                // unchanged.
                repository.deleteChat(params.tempMessageId)
                return (Either.Left(result.value))
            }
            is Either.Right -> {
                result.value?.let {
                    if (it.isNotEmpty()) {
                        repository.markMessageRead(params.tempMessageId, it)
                        return Either.Right(None())
                    }
                }
            }
        }
        // Reached for a Right holding null or an empty value: the temporary entry is removed and
        // ServerError returned.
        repository.deleteChat(params.tempMessageId)
        return Either.Left(Failure.ServerError)
    }

    data class Params(val childId: String, val message: String, val tempMessageId: String)
}
