/*
 * Declares the session operations: fetching the current user with roles, creating a session from
 * an authentication code, deleting it on the server and saving it locally.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.UserWithRoles

interface SessionRepository {
    fun getSession(): Either<Failure, UserWithRoles?>
    fun deleteSession(): Either<Failure, UseCase.None>
    /**
     * Unlike the other methods, saveSession returns no Either, so there is no Failure result for
     * callers to check.
     */
    fun saveSession(session: Session)
    fun createSession(authenticationCode: String): Either<Failure, Session?>
}
