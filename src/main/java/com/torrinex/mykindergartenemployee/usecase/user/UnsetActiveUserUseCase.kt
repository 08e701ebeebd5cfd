/*
 * Clears the repository's active user and returns an empty None in Either.Right.
 */
package com.torrinex.mykindergartenemployee.usecase.user

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.UserRepository

class UnsetActiveUserUseCase(private val repository: UserRepository) : UseCase<None, None>() {
    override suspend fun run(params: None): Either.Right<None> {
        return execute()
    }

    /**
     * Lets callers clear the active user without building a None parameter; run delegates here and
     * ignores its argument.
     */
    suspend fun execute(): Either.Right<None> {
        repository.unsetActiveUser()
        return Either.Right(None())
    }
}
