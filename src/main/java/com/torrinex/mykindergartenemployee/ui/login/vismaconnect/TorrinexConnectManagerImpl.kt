/*
 * Builds the authorization request for an authorization-code flow with PKCE. One random code
 * verifier is made per instance at construction. Each read of authorizationUri hashes that
 * verifier into code_challenge and adds fresh random nonce and state values, plus scopes, client
 * context and acr values. Since nonce and state change on every read, a caller that later compares
 * them must keep one returned URI, as the view model does. Each read also switches shared
 * preferences to the production environment.
 */
package com.torrinex.mykindergartenemployee.ui.login.vismaconnect

import android.net.Uri
import android.util.Base64
import com.torrinex.mykindergartenemployee.extensions.generateRandomToken
import com.torrinex.mykindergartenemployee.model.type.SecurityLevelType
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.shared.utils.UrlConstants
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

class TorrinexConnectManagerImpl(private val sharedPrefs: SharedPrefsManager) : TorrinexConnectManager {
    override val codeVerifier: String

    /**
     * 32 random bytes in unpadded base64url make a 43-character verifier, using only letters,
     * digits, "-" and "_".
     */
    init {
        val secureRandom = SecureRandom()
        val bytes = ByteArray(32)
        secureRandom.nextBytes(bytes)
        codeVerifier = Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
    }

    /**
     * Build Torrinex Connect authorization uri
     */
    override val authorizationUri: Uri
        get() {
            val scopes = TorrinexConnectHelper.scopes
            sharedPrefs.setProdEnvironment()
            val torrinexConnectUrl = UrlConstants.Env.PROD.torrinexConnectUrl
            // A missing client context is still sent, as an empty parameter. Missing acr values
            // fall back to the default security level.
            val clientContext = sharedPrefs.getTorrinexClientContext() ?: ""
            val accessLevel = sharedPrefs.getAcrValues() ?: SecurityLevelType.defaultLevel().value
            sharedPrefs.setProdEnvironment()
            var builder: Uri.Builder = Uri.parse(torrinexConnectUrl)
                .buildUpon()
                .appendPath("authorize")
                .appendQueryParameter("client_id", "YOUR_CLIENT_ID")
                .appendQueryParameter("redirect_uri", "com.example.mykindergarten.employee://redirect")
                .appendQueryParameter("response_mode", "query")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", scopes.joinToString(" "))
                .appendQueryParameter("client_context", clientContext)
                .appendQueryParameter(
                    "acr_values",
                    accessLevel
                )
                .appendQueryParameter(
                    "nonce",
                    generateRandomToken()
                )
                .appendQueryParameter(
                    "state",
                    generateRandomToken()
                )
                .appendQueryParameter(
                    "code_challenge_method",
                    "S256"
                )

            var messageDigest: String
            try {
                // The verifier holds only base64url characters, so ASCII encoding keeps it byte
                // for byte. The challenge is base64url(SHA-256(verifier)), matching the S256
                // method appended above.
                val bytes: ByteArray = codeVerifier.toByteArray(charset(
                    "US-ASCII"))
                val md = MessageDigest.getInstance("SHA-256")
                md.update(bytes, 0, bytes.size)
                val digest = md.digest()
                // The 32-byte SHA-256 digest also encodes to 43 characters without padding.
                messageDigest = Base64.encodeToString(digest, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
            } catch (exception: UnsupportedEncodingException) {
                throw IllegalStateException( "Could not convert string to an ASCII byte array", exception)
            } catch (exception: NoSuchAlgorithmException) {
                throw IllegalStateException( "Failed to get SHA-256 signature", exception)
            }

            // Appended after the other parameters, so code_challenge is last in the query string.
            builder = builder.appendQueryParameter(
                "code_challenge",
                messageDigest
            );

            return Uri.parse(builder.build().toString())
        }
}
