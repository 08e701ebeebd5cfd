/*
 * Exchanges, refreshes and revokes tokens through TorrinexConnectApi, and stores tokens with
 * tokenDao. Each network method builds a form-parameter map, then passes the call and a response
 * mapper to executeTorrinexConnectRequest within TorrinexConnectHelper's scope, tagged with a
 * RequestType. getToken reads the code verifier that connectManager currently holds. Only
 * refreshToken passes errorDelegate to the request helper.
 */
package com.torrinex.mykindergartenemployee.repository

import android.util.Base64
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.analytics.AuthVerificationException
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.api.isValidToken
import com.torrinex.mykindergartenemployee.model.api.toToken
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.model.type.TokenType
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.executeTorrinexConnectRequest
import com.torrinex.mykindergartenemployee.network.api.TorrinexConnectApi
import com.torrinex.mykindergartenemployee.persistence.dao.insertOrUpdate
import com.torrinex.mykindergartenemployee.persistence.dao.TokenDao
import com.torrinex.mykindergartenemployee.ui.login.vismaconnect.TorrinexConnectHelper
import com.torrinex.mykindergartenemployee.ui.login.vismaconnect.TorrinexConnectManager
import org.json.JSONObject
import timber.log.Timber

class TokenRepositoryImpl(
    private val connectManager: TorrinexConnectManager,
    private val connectApi: TorrinexConnectApi,
    private val tokenDao: TokenDao,
    private val errorDelegate: ErrorDelegate) : TokenRepository {

    override fun saveToken(token: Token) {
        tokenDao.insertOrUpdate(token)
    }

    override fun getToken(code: String, nonce: String): Either<Failure, Token?> =
        with(TorrinexConnectHelper) {
            // Under PKCE the server checks this verifier against the challenge sent with the
            // authorization request, so a verifier from another flow makes the exchange fail.
            val codeVerifier = connectManager.codeVerifier
            val params: MutableMap<String, String> = hashMapOf(
                "client_id" to "YOUR_CLIENT_ID",
                "redirect_uri" to "com.example.app://redirect",
                "grant_type" to "authorization_code",
                "code" to code,
                "code_verifier" to codeVerifier)

            executeTorrinexConnectRequest(
                connectApi.refreshAccessToken(params),
                { if (it.isValidToken()) {
                    // Stays null unless the nonce matches, so a response that passes isValidToken
                    // but has a wrong or absent nonce still maps to null.
                    var returnToken: Token? = null
                    // Reads the nonce claim from the payload segment of the ID token
                    val payload = it.idToken?.split(".") ?: listOf()
                    var receivedNonce: String? = null
                    // A JWT is header.payload.signature, so "a.b.c" splits into three parts and
                    // payload[1] is "b". A null idToken gives an empty list, and fewer than two
                    // parts leaves receivedNonce null.
                    if (payload.size > 1) {
                        val base64EncodedBody = payload[1]
                        // URL_SAFE decodes the base64url alphabet used in JWT segments. Malformed
                        // input makes Base64.decode or JSONObject throw rather than return null.
                        val body = Base64.decode(base64EncodedBody, Base64.URL_SAFE)
                        val stringBody = String(body)
                        val jsonObject = JSONObject(stringBody)
                        if (jsonObject.has("nonce")) {
                            receivedNonce = jsonObject.getString("nonce")
                        }
                    }
                    // nonce is a non-null String, so a token without a nonce claim never matches.
                    // The failure is logged through Timber as an AuthVerificationException and is
                    // not thrown.
                    if (nonce == receivedNonce)
                        // The first exchange has no earlier token, so toToken gets an empty string
                        // here, while refreshToken passes previousToken.
                        returnToken = it.toToken("")
                    else
                        Timber.e(AuthVerificationException("Nonce verification failed"))
                    returnToken
                } else
                    null },
                requestType = RequestType.GET_TOKEN)
        }

    override fun refreshToken(previousToken: String, refreshToken: String): Either<Failure, Token?> =
        with(TorrinexConnectHelper) {
            val params: MutableMap<String, String> = hashMapOf(
                    "client_id" to "YOUR_CLIENT_ID",
                    "grant_type" to "refresh_token",
                    "refresh_token" to refreshToken)

            // When isValidToken is false the mapper yields null, so a rejected refresh returns a
            // null token instead of a Failure built here.
            executeTorrinexConnectRequest(
                connectApi.requestAccessToken(params),
                { if (it.isValidToken()) it.toToken(previousToken) else null },
                errorDelegate = errorDelegate,
                requestType = RequestType.REFRESH_TOKEN)
        }

    override fun revokeToken(token: String, type: TokenType): Either<Failure, *> =
        with(TorrinexConnectHelper) {
            val params: MutableMap<String, String> = hashMapOf(
                    "client_id" to "YOUR_CLIENT_ID",
                    "token_type_hint" to type.hint,
                    "token" to token)

            // The response is passed through unchanged, and UseCase.None() goes in as the third
            // positional argument ahead of the named requestType.
            executeTorrinexConnectRequest(connectApi.revokeToken(params), { it }, UseCase.None(), requestType = RequestType.REVOKE_TOKEN)
        }
}
