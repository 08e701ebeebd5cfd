/*
 * Adds the bearer Authorization header and the SessionId header to each request. It prefers
 * AuthDelegate's in-memory user info and falls back to the stored token and session.
 */
package com.torrinex.mykindergartenemployee.network.interceptor

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token
import okhttp3.Interceptor
import okhttp3.Response

/**
 * adds header 'Authorization' containing the bearer token and header 'SessionId' containing the session id
 */
class AuthorizationInterceptor(private val authDelegate: AuthDelegate) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var token: Token? = authDelegate.userInfo?.token
        if (token == null) {
            token = authDelegate.getStoredToken()
        }

        // With no access token, the request goes out unchanged and keeps whatever Authorization
        // header it already had.
        var request = if (token?.accessToken != null)
            chain.request().newBuilder()
                .header("Authorization", "Bearer ${token.accessToken}")
                .build()
        else chain.request()

        var session: Session? = authDelegate.userInfo?.session
        if (session == null) {
            session = authDelegate.getStoredSession()
        }

        // The session header is decided separately from the token, so a request may carry a
        // SessionId without an Authorization header, or the reverse.
        request = if (session?.sessionId != null) {
            request.newBuilder()
                .header("SessionId", session.sessionId)
                .build()
        } else {
            request
        }

        return chain.proceed(request)
    }
}
