/*
 * Fetches file metadata and contents from given URLs through AwsApi, running each call
 * synchronously on the calling thread. Both methods treat a non-2xx status as ServerError, and
 * they sort thrown exceptions the same way. Connection and unknown-host errors become
 * NetworkConnectionError, JSON parse errors become ServerError, and anything else becomes a
 * SilentError naming the request type.
 */
package com.torrinex.mykindergartenemployee.repository

import com.google.gson.JsonParseException
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.AwsApi
import java.io.InputStream
import java.net.ConnectException
import java.net.UnknownHostException
import timber.log.Timber

class AwsRepositoryImpl(
    private val awsApi: AwsApi
) : AwsRepository {

    override fun getContentType(url: String): Either<Failure, String?> {

        try {

            // A HEAD request fetches headers only; raw() gives the underlying OkHttp response,
            // whose status and headers are read below.
            val response = awsApi.headFile(url).execute().raw()

            return if (response.isSuccessful) {
                Timber.e("request: ${RequestType.GET_CONTENT_TYPE} (${response.code})")
                // The header lookup gives null when the server sends no Content-Type, so a success
                // can still carry null.
                Either.Right(response.headers[HEADER_CONTENT_TYPE])
            } else {
                Either.Left(Failure.ServerError)
            }

        } catch (exception: Throwable) {
            Timber.e(exception, "${RequestType.GET_CONTENT_TYPE}")
            return when (exception) {
                is ConnectException, is UnknownHostException ->
                    Either.Left(Failure.NetworkConnectionError)
                is JsonParseException -> Either.Left(Failure.ServerError)
                else -> Either.Left(Failure.SilentError("Request ${RequestType.GET_CONTENT_TYPE} failed: ${exception.message}"))
            }
        }
    }

    override fun getFileInputStream(url: String): Either<Failure, InputStream?> {

        try {

            val response = awsApi.downloadFile(url).execute()

            return if (response.raw().isSuccessful) {
                Timber.e("request: ${RequestType.GET_FILE_INPUT_STREAM} (${response.raw().code})")
                // The stream reads straight from the open response body, so the caller consumes
                // and closes it; a missing body gives Right(null).
                Either.Right(response.body()?.source()?.inputStream())
            } else {
                Either.Left(Failure.ServerError)
            }

        } catch (exception: Throwable) {
            Timber.e(exception, "${RequestType.GET_FILE_INPUT_STREAM}")
            return when (exception) {
                is ConnectException, is UnknownHostException ->
                    Either.Left(Failure.NetworkConnectionError)
                is JsonParseException -> Either.Left(Failure.ServerError)
                else -> Either.Left(Failure.SilentError("Request ${RequestType.GET_FILE_INPUT_STREAM} failed: ${exception.message}"))
            }
        }
    }

    companion object {
        private const val HEADER_CONTENT_TYPE = "Content-Type"
    }
}
