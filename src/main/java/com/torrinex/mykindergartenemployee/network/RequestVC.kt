/*
 * Runs a Retrofit call synchronously on the calling thread and turns its outcome into an Either,
 * with Right holding the mapped body and Left holding a Failure. Failures are chosen from the HTTP
 * status code, the RequestType ordinal and the kind of exception thrown. For one request type, an
 * HTTP 400 error also writes the error text into the optional ErrorDelegate and is logged as a
 * session expiry.
 */
package com.torrinex.mykindergartenemployee.network

import com.google.gson.JsonParseException
import com.torrinex.mykindergartenemployee.core.analytics.SessionExpiredException
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.Call
import timber.log.Timber

/**
 * The mapper runs only when there is a non-null body. A null body yields Right(defaultValue),
 * which is itself null unless a default is passed, so callers must handle Right(null).
 */
fun <T : Any, R> executeTorrinexConnectRequest(
    call: Call<T>,
    mapper: (T) -> R,
    defaultValue: R? = null,
    requestType: RequestType,
    errorDelegate: ErrorDelegate? = null
): Either<Failure, R?> {
    try {
        // execute() blocks until the response arrives, so this must not run on the main thread.
        // Any exception from here onward, including one thrown by mapper, is handled by the catch
        // below.
        val response = call.execute()
        val success = response.isSuccessful
        val rawResponse = response.raw()
        // isSuccessful covers codes 200 to 299, so a 3xx response also goes to the error branch
        // and becomes ServerError.
        if (success) {
            Timber.e("request: ${requestType.name} (${rawResponse.code})")
            return response.body()?.let { responseBody ->
                val result = mapper(responseBody)
                Either.Right(result)
            } ?: Either.Right(defaultValue)
        } else {
            // The error body can be read only once, so its text is kept and reused for the log,
            // the delegate and the exception message.
            val errorString = response.errorBody()?.string()
            errorString?.let { Timber.e("request: ${requestType.name} (${rawResponse.code}) $it") }
            // For example, a 404 on a request type outside ordinals 3 and 4 gives
            // SilentError("Request NAME failed: 404 ..."), while a 500 gives ServerError for every
            // type.
            return when (rawResponse.code) {
                in 400..499 -> {
                    // Request types are matched by their RequestType ordinal
                    when (requestType.ordinal) {
                        // Ordinals follow declaration order, so inserting or reordering
                        // RequestType entries silently changes which request gets each branch.
                        3 -> Either.Left(Failure.ApiVCError)
                        4 -> {
                            // For ordinal 4, only code 400 means an expired session; 401 to 499
                            // fall through to ServerError.
                            if (rawResponse.code == 400) {
                                // The raw server error text is handed to the delegate before
                                // SessionExpired is returned, so whoever observes the delegate can
                                // show it.
                                errorDelegate?.errorText = errorString
                                val exception = SessionExpiredException("${requestType.name} (${rawResponse.code}) $errorString")
                                Timber.e(exception)
                                Either.Left(Failure.SessionExpired)
                            }
                            else Either.Left(Failure.ServerError)
                        }
                        else -> Either.Left(Failure.SilentError("Request ${requestType.name} failed: ${rawResponse.code} $errorString"))
                    }
                }
                else -> Either.Left(Failure.ServerError)
            }
        }
    } catch (t: Throwable) {
        Timber.e(t, requestType.name)
        // ConnectException and UnknownHostException both mean the host could not be reached.
        return when (t) {
            is ConnectException, is UnknownHostException -> {
                val errorType : Failure
                // RequestType ordinals that report a network connection error
                when (requestType.ordinal) {
                    // Only these ordinals produce a visible NetworkConnectionError; every other
                    // type gets a SilentError, so connectivity loss on those requests is not
                    // surfaced as a connection error.
                    3, 4, 9, 10, 11, 12, 18, 23, 24, 25,
                    34, 35, 37, 38, 40, 44, 45, 47, 48, 52,
                    54, 55, 58, 59, 60, 63, 65, 66, 70, 72,
                    73, 75, 76, 77, 78, 79, 80, 81, 82, 83,
                    84, 85, 87, 88, 89, 91 -> {
                        errorType = Failure.NetworkConnectionError
                    }
                    else -> {
                        errorType = Failure.SilentError("NoInternetConnection")
                    }
                }
                Either.Left(errorType)
            }
            is JsonParseException -> Either.Left(Failure.ServerError)
            else -> Either.Left(Failure.SilentError("Request ${requestType.name} failed: ${t.message}"))
        }
    }
}
