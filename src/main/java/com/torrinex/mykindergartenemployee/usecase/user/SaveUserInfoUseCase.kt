/*
 * Persists a user with roles through the repository, copies three of the user's fields (customer
 * id, organization id and organization name) into shared preferences, and then reports
 * Right(None).
 */
package com.torrinex.mykindergartenemployee.usecase.user

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.UserWithRoles
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.repository.UserRepository

class SaveUserInfoUseCase(
    private val userRepository: UserRepository,
    private val sharedPrefsManager: SharedPrefsManager
) : UseCase<None, SaveUserInfoUseCase.Params>() {

    data class Params(val user: UserWithRoles)

    override suspend fun run(params: SaveUserInfoUseCase.Params): Either<Failure, None> {
        userRepository.saveUserInfo(params.user)
        /**
         * These writes run only after saveUserInfo returns, so if it throws the preferences keep
         * their previous values; the organization fields go through the kindergarten setters.
         */
        sharedPrefsManager.setCustomerId(params.user.user.customerId)
        sharedPrefsManager.setKindergartenId(params.user.user.organizationId)
        sharedPrefsManager.setKindergartenName(params.user.user.organizationName)
        return Either.Right(None())
    }
}
