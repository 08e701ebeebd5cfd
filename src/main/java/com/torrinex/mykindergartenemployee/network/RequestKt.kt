/*
 * Runs a Retrofit call synchronously and folds every outcome into an Either: a Right with the
 * transformed body, or a Left with a Failure. HTTP errors are split by status code into server,
 * session and API-message failures, while thrown exceptions are classified by their type.
 */
package com.torrinex.mykindergartenemployee.network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.torrinex.mykindergartenemployee.core.analytics.SessionExpiredException
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiErrorResponse
import retrofit2.Call
import timber.log.Timber
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * call.execute blocks the calling thread; default stands in for a successful response whose body
 * is null, e.g. a 204.
 */
fun <T, R> executeRequest(
    call: Call<T>,
    transform: (T) -> R, default: R,
    requestType: RequestType
): Either<Failure, R> {
    val errorNoConnection = Failure.NetworkConnectionError
    val errorServer = Failure.ServerError

    return try {
        val response = call.execute()
        when {
            response.raw().isSuccessful -> {
                Timber.e("request: ${requestType.name} (${response.code()})")
                val apiSuccessResponse = response.body()
                if (apiSuccessResponse == null)
                    Either.Right(default)
                else Either.Right(transform(apiSuccessResponse))
            }
            else -> {
                // The error body is read into a string once and reused both for logging and for
                // parsing below.
                val errorBodyString = response.errorBody()?.string()?.also {
                    Timber.e(
                        "request: ${requestType.name} (${response.code()}) $it"
                    )
                }

                // Codes outside 400..499, e.g. 503, become ServerError without the body being
                // parsed.
                if (response.code() !in 400..499) {
                    Either.Left(errorServer)
                } else if (response.code() == 401) {
                    // A 401 on GET_USER_INFO is examined further; a 401 on any other request type
                    // reports SessionChanged.
                    when (requestType) {
                        RequestType.GET_USER_INFO -> {
                            // The header comes from the request that produced this response; an
                            // absent or unrecognized value leaves failure null.
                            val failure = when (response.raw().request.headers["refresh-token-error"]) {
                                "serverError" -> errorServer
                                "networkConnectionError" -> errorNoConnection
                                "silentError" -> Failure.SilentError("Unknown unexpected error")
                                else -> null
                            }
                            // Only a missing or unrecognized header counts as an expired session.
                            if (failure == null) {
                                Timber.wtf(
                                    SessionExpiredException(
                                        "${requestType.name} (${response.code()}) $errorBodyString"
                                    )
                                )
                                Either.Left(Failure.SessionExpired)
                            } else {
                                Either.Left(failure)
                            }
                        }

                        else -> Either.Left(Failure.SessionChanged)
                    }
                } else {
                    // E.g. a 422 with body {"message":"Name missing"} yields ApiMessageError(422,
                    // "Name missing"); a blank or null body skips parsing.
                    val errorBody = errorBodyString?.takeIf { it.isNotBlank() }?.let {
                        Gson().fromJson(it, ApiErrorResponse::class.java)!!
                    }

                    // A parsed body whose message is null or blank falls back to ServerError.
                    if (!errorBody?.message.isNullOrBlank()) {
                        Either.Left(Failure.ApiMessageError(response.code(), errorBody?.message ?: ""))
                    } else {
                        Either.Left(errorServer)
                    }
                }
            }
        }
    } catch (exception: Throwable) {
        Timber.e(exception, requestType.name)
        // The connection branch switches on RequestType.ordinal, so inserting or reordering
        // RequestType constants changes which requests get NetworkConnectionError; any other
        // throwable, e.g. a SocketTimeoutException, becomes a SilentError carrying its message.
        when (exception) {
            is ConnectException, is UnknownHostException -> {
                // request types that report a missing connection instead of failing silently
                when (requestType.ordinal) {
                    3, 4, 9, 10, 11, 12, 18, 23, 24, 25, 34, 35, 37, 38, 40, 44, 45, 47, 48, 52, 54, 55, 58, 59,
                    60, 63, 65, 66, 70, 72, 73, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 87, 88, 89, 91 ->
                        errorNoConnection
                    else -> Failure.SilentError("NoInternetConnection")
                }
            }
            is JsonParseException -> errorServer
            else -> Failure.SilentError("Request ${requestType.name} failed: ${exception.message}")
        }.let { Either.Left(it) }
    }
}
