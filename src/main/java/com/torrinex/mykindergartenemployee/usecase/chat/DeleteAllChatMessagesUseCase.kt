/*
 * Disconnects the chat repository and reports success with None; run and the no-argument invoke
 * operator end in the same call.
 */
package com.torrinex.mykindergartenemployee.usecase.chat

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.ChatRepository

class DeleteAllChatMessagesUseCase(
    val chatRepository: ChatRepository
) : UseCase<UseCase.None, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, None> = invoke()

    suspend operator fun invoke(): Either<Failure, None> {
        // No result of disconnect is inspected, so the Right below is returned whenever this call
        // completes without throwing.
        chatRepository.disconnect()
        return Either.Right(None())
    }
}
