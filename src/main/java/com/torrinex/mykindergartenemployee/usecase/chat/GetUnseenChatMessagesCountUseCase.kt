/*
 * Produces an Int from the chat repository's getChatRooms call, turning a null value into
 * Failure.ServerError and passing repository failures through. run with None and the no-argument
 * invoke operator share one path.
 */
package com.torrinex.mykindergartenemployee.usecase.chat

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.ChatRepository

class GetUnseenChatMessagesCountUseCase(private val chatRepository: ChatRepository)
    : UseCase<Int, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, Int> = invoke()

    /**
     * After the null check the value is smart-cast, so it is rewrapped in a new Right typed as a
     * non-null Int.
     */
    suspend operator fun invoke(): Either<Failure, Int> =
        when (val result = chatRepository.getChatRooms()) {
            is Either.Left -> result
            is Either.Right -> {
                // A missing count counts as a server error
                val value = result.value
                if (value != null) Either.Right(value) else Either.Left(Failure.ServerError)
            }
        }
}
