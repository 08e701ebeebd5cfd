/*
 * Sets Accept-Language on every request to the tag of the language stored in SharedPrefsManager.
 * The language is read again for each request, so a change applies from the next call, and
 * header() replaces any value already present.
 */
package com.torrinex.mykindergartenemployee.network.interceptor

import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * adds header 'Accept-Language' containing language in which response message should be returned
 */
class AcceptLanguageInterceptor(private val sharedPrefsManager: SharedPrefsManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()!!
        builder.header(HEADER_ACCEPTED_LANGUAGE, sharedPrefsManager.getLanguage().tag)

        return chain.proceed(builder.build())
    }

    companion object {
        private const val HEADER_ACCEPTED_LANGUAGE = "Accept-Language"
    }
}
