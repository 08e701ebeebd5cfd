/*
 * Carries the code and nonce that postAuthParams wraps in Event.
 */
package com.torrinex.mykindergartenemployee.delegate

data class AuthParams(val code: String, val nonce: String)
