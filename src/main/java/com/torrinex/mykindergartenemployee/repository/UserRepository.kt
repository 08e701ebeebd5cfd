/*
 * Declares user and session operations: switching the active role on the server, changing the
 * language, setting or unsetting the active user, storing the PIN, saving a user with roles, and
 * deleting a user. changeRole is the only non-suspending member, and it reports its outcome as
 * Either<Failure, UseCase.None>. Every other member is a suspend function that returns nothing.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.UserWithRoles
import com.torrinex.mykindergartenemployee.model.type.LanguageType

interface UserRepository {

    /**
     * Switches the session's active role on the server.
     */
    fun changeRole(roleId: String): Either<Failure, UseCase.None>

    suspend fun changeLanguage(language: LanguageType)

    suspend fun setActiveUser(userId: String)

    suspend fun unsetActiveUser()

    /**
     * Stores the PIN of the active user.
     */
    suspend fun updateSavedPin(pin: String)

    suspend fun saveUserInfo(userWithRoles: UserWithRoles)

    suspend fun deleteUser(userId: String)
}
