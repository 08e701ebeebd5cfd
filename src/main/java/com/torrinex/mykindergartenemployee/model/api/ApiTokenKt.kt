package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.Token

/**
 * Converts API token to domain token.
 *
 * @return domain object
 */
fun ApiToken.toToken(userId: String): Token =
    Token(
        userId = userId,
        idToken = idToken ?: "",
        accessToken = accessToken ?: "",
        refreshToken = refreshToken ?: "",
        tokenType = tokenType ?: ""
    )

/**
 * Validates if token object has all the necessary data.
 *
 * @return True - if all fields are set, the token type is "Bearer"
 *         and the expiry is positive.
 *         Otherwise, false.
 */
fun ApiToken.isValidToken(): Boolean =
    !idToken.isNullOrBlank()
        && !accessToken.isNullOrBlank()
        && !refreshToken.isNullOrBlank()
        && tokenType == "Bearer"
        && expiresIn != null
        && expiresIn > 0
