/*
 * Synchronous variant of executeRequest for list results: a successful response maps through
 * transform, and a null body becomes an empty list rather than a caller-supplied default. Every
 * non-2xx status, including 401, yields ServerError and the body is only logged, so no session or
 * API-message failures arise here.
 */
package com.torrinex.mykindergartenemployee.network

import com.google.gson.JsonParseException
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import retrofit2.Call
import timber.log.Timber
import java.net.ConnectException
import java.net.UnknownHostException

fun <T, R> executeEmptyRequest(
    call: Call<T>,
    transform: (T) -> List<R>,
    requestType: RequestType
): Either<Failure, List<R>> {
    val errorServer = Failure.ServerError

    return try {
        val response = call.execute()
        when {
            response.raw().isSuccessful -> {
                Timber.e("request: ${requestType.name} (${response.code()})")
                val apiSuccessResponse = response.body()
                if (apiSuccessResponse == null)
                    Either.Right(emptyList<R>())
                else Either.Right(transform(apiSuccessResponse))
            }
            else -> {
                // The error body string is consumed inside the log call only and is never parsed.
                response.errorBody()?.let {
                    Timber.e(
                        "request: ${requestType.name} (${response.code()}) ${it.string()}"
                    )
                }
                Either.Left(errorServer)
            }
        }
    } catch (exception: Throwable) {
        Timber.e(exception, requestType.name)
        // Exception mapping matches executeRequest and uses the same ordinal list, so the
        // declaration order of RequestType governs both functions.
        when (exception) {
            is ConnectException, is UnknownHostException -> {
                // request types that report a missing connection instead of failing silently
                when (requestType.ordinal) {
                    3, 4, 9, 10, 11, 12, 18, 23, 24, 25, 34, 35, 37, 38, 40, 44, 45, 47, 48, 52, 54, 55, 58, 59,
                    60, 63, 65, 66, 70, 72, 73, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 87, 88, 89, 91 ->
                        Failure.NetworkConnectionError
                    else -> Failure.SilentError("NoInternetConnection")
                }
            }
            is JsonParseException -> errorServer
            else -> Failure.SilentError("Request ${requestType.name} failed: ${exception.message}")
        }.let { Either.Left(it) }
    }
}
