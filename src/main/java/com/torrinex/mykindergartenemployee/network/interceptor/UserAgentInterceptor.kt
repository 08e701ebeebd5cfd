/*
 * Replaces each request's User-Agent with one string built once per instance. It combines the
 * app's version name and code, the build type, the Android SDK level, the OkHttp version and the
 * device name.
 */
package com.torrinex.mykindergartenemployee.network.interceptor

import android.os.Build
import com.torrinex.mykindergartenemployee.BuildConfig
import kotlin.text.contains
import okhttp3.Interceptor
import okhttp3.OkHttp
import okhttp3.Response

/**
 * adds header 'User-Agent' containing basic information about device/app
 */
class UserAgentInterceptor: Interceptor {
    private val userAgent = String.format("Employee/%s (build: %s type: %s SDK: %s) okttp/%s device: %s",
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE,
            BuildConfig.BUILD_TYPE,
            Build.VERSION.SDK_INT,
            OkHttp.VERSION,
            when {
                // The manufacturer is prefixed only when the model name does not already contain
                // it, so it never appears twice.
                Build.MODEL.contains(Build.MANUFACTURER) -> Build.MODEL
                else -> "${Build.MANUFACTURER} ${Build.MODEL}"
            })

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
                .newBuilder()
                .header(HEADER_USER_AGENT, userAgent)
                .build()
        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_USER_AGENT = "User-Agent"
    }
}
