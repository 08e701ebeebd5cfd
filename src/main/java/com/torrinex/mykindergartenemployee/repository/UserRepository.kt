package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.UserWithRoles
import com.torrinex.mykindergartenemployee.model.type.LanguageType

interface UserRepository {

    /**
     * The user is looked up by userId. The first value may be null.
     */
    fun getUserDetails(userId: String): Either<Failure, Pair<String?, List<UserToUnit>>>

    suspend fun updateLanguage(language: LanguageType)

    /**
     * Returns null when there is no photo to return.
     */
    suspend fun getUserPhoto(userId: String): String?

    suspend fun getCurrentUser(): UserWithRoles?

    suspend fun getUserByEmail(email: String): UserWithRoles?

    suspend fun saveUser(user: UserWithRoles)

    suspend fun deleteUser(userId: String)
}
