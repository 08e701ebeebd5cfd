/*
 * Stores the given pin string through the user repository and reports Right(None).
 */
package com.torrinex.mykindergartenemployee.usecase.user

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.UserRepository

class SaveUserPinUseCase(private val userRepository: UserRepository) :
    UseCase<None, SaveUserPinUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        // The pin is passed on unchanged, with no length or format check here; an exception from
        // the repository propagates instead of becoming a Left.
        userRepository.updateSavedPin(params.pin)
        return Either.Right(None())
    }

    data class Params(val pin: String)
}
