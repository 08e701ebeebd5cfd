/*
 * Declares token operations: storing a token locally, exchanging an authorization code checked
 * against a nonce, refreshing with a refresh token, and revoking a token by type.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.model.type.TokenType

interface TokenRepository {

    fun saveToken(token: Token)

    /**
     * The nullable Token lets an implementation report a rejected response without a Failure.
     */
    fun getToken(code: String, nonce: String): Either<Failure, Token?>

    fun refreshToken(previousToken: String, refreshToken: String): Either<Failure, Token?>

    fun revokeToken(token: String, type: TokenType): Either<Failure, *>
}
