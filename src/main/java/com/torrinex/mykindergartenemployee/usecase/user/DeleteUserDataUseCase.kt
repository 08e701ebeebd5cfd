/*
 * Deletes the stored data of one user, identified by id, through the user repository.
 */
package com.torrinex.mykindergartenemployee.usecase.user

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.UserRepository

class DeleteUserDataUseCase(private val userRepository: UserRepository) :
    UseCase<None, DeleteUserDataUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, None> {
        // The outcome of this call is not inspected; Right(None) follows whenever it returns
        // without throwing.
        userRepository.deleteUser(params.userId)
        return Either.Right(None())
    }

    data class Params(val userId: String)
}
