/*
 * Passes the chosen language to the user repository and reports Right(None) once the call returns.
 */
package com.torrinex.mykindergartenemployee.usecase.user

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.type.LanguageType
import com.torrinex.mykindergartenemployee.repository.UserRepository

class ChangeLanguageUseCase(private val userRepository: UserRepository) :
    UseCase<None, ChangeLanguageUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        // Nothing from this call is checked, so the result is Right whenever it returns without
        // throwing; an exception propagates.
        userRepository.changeLanguage(params.language)
        return Either.Right(None())
    }

    data class Params(val language: LanguageType)
}
