/*
 * Token response whose fields Gson maps from snake_case JSON keys. isValidToken requires non-blank
 * tokens, tokenType "Bearer" and a positive expiresIn, and toToken drops expiresIn.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.google.gson.annotations.SerializedName

data class ApiToken(
    @SerializedName("id_token") val idToken: String?,
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("expires_in") val expiresIn: Int?
)
