/*
 * Fetches files by absolute URL, since @Url replaces the base URL. @Streaming lets a download be
 * read incrementally, and HEAD fetches only the headers.
 */
package com.torrinex.mykindergartenemployee.network.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AwsApi {

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

    @HEAD
    fun headFile(@Url url: String): Call<Void>
}
