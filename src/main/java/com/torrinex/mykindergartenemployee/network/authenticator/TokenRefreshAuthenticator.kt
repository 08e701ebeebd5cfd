/*
 * Answers OkHttp's authentication challenges for requests that carry a bearer token. If the failed
 * request was sent with an older access token, it first retries with the current one. Otherwise it
 * refreshes the token and retries with the new one. The user and token come from AuthDelegate's
 * in-memory user info, falling back to the stored copies.
 */
package com.torrinex.mykindergartenemployee.network.authenticator

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.usecase.token.RefreshTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.token.SaveTokenUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshAuthenticator constructor(
        private val authDelegate: AuthDelegate,
        private val refreshTokenUseCase: RefreshTokenUseCase,
        private val saveTokenUseCase: SaveTokenUseCase
): Authenticator {
    /**
     * Holds the access token that was replaced and the token that replaced it, and is written only
     * on a successful refresh.
     */
    private var lastRefresh: Pair<String, Token>? = null

    /**
     * Concurrent challenges run one at a time, so a waiting call sees the lastRefresh that the
     * previous call set.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code == 401) {
            // Counts this response plus every earlier one in its priorResponse chain. A first 401
            // gives 1 and continues, while the 401 of a retry gives 2 and gives up, so a request
            // is retried at most once per 401.
            var responseCount = 1
            var currentResponse: Response? = response

            // Loop through the response chain to count the number of responses
            while (currentResponse?.priorResponse != null) {
                currentResponse = currentResponse.priorResponse
                responseCount++
            }

            // If the response count exceeds 1, return null
            // This prevents retrying the request multiple times
            if (responseCount > 1) return  null
        }

        var user = authDelegate.userInfo?.user
        if(user == null) {
            user = authDelegate.storedUserInfo?.user
        }

        var token = authDelegate.userInfo?.token
        if(token == null) {
            token = authDelegate.getStoredToken()
        }

        // The saved token reaches authDelegate only later; until then the last refresh's result
        // stands in for the token it replaced.
        val last = lastRefresh
        if (last != null && last.first == token?.accessToken) token = last.second

        // Without both a user and a token there is nothing to refresh with, so the challenge is
        // abandoned.
        if (user == null || token == null) return null

        // A header that differs from the current token means the token changed after the request
        // was sent, so it is retried with the current token before any refresh is attempted.
        if(response.request.header("Authorization") != "Bearer ${token.accessToken}") {
            return response.request.newBuilder()
                    .header("Authorization", "Bearer ${token.accessToken}")
                    .build()
        }

        // runBlocking blocks OkHttp's thread until the refresh finishes, because authenticate must
        // return the retry request synchronously.
        val newToken: Either<Failure, Token> = runBlocking {
            refreshTokenUseCase.run(RefreshTokenUseCase.Params(user.id, token.refreshToken))
        }
        return when (newToken) {
            is Either.Left -> {
                // Failures other than SessionExpired still retry, keeping the old Authorization
                // header and adding the failure's error key as refresh-token-error. SessionExpired
                // returns null, so the caller gets the 401.
                if (newToken.value != Failure.SessionExpired)
                    response.request.newBuilder()
                        .header("refresh-token-error", newToken.value.getErrorKey())
                        .build()
                else null
            }
            is Either.Right -> {
                lastRefresh = token.accessToken to newToken.value
                // Saved in the background for later requests; lastRefresh covers the header check
                // above until then.
                UseCase.executeDefault(saveTokenUseCase, SaveTokenUseCase.Params(newToken.value))
                response.request
                    .newBuilder()
                    .header("Authorization", "Bearer ${newToken.value.accessToken}")
                    .build()
            }
        }
    }
}
