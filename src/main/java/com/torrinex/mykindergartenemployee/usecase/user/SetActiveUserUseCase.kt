/*
 * Marks one user active by passing the Params id to the repository, then returns an empty None in
 * Either.Right.
 */
package com.torrinex.mykindergartenemployee.usecase.user

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.UserRepository

class SetActiveUserUseCase(private val repository: UserRepository) : UseCase<None, SetActiveUserUseCase.Params>() {
    data class Params(
        val userId: String
    )

    /**
     * The narrowed return type means this use case never yields a Left.
     */
    override suspend fun run(params: Params): Either.Right<None> {
        repository.setActiveUser(params.userId)
        return Either.Right(None())
    }
}
