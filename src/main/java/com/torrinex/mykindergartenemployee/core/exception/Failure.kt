/*
 * Models the closed set of failure kinds and maps each one to a string key and a tag; the key is
 * fixed per kind, while some tags change on every call.
 */
package com.torrinex.mykindergartenemployee.core.exception

/**
 * Base Class for handling errors/failures/exceptions.
 */
sealed class Failure {
    object NetworkConnectionError: Failure()
    object SessionExpired: Failure()
    object SessionChanged: Failure()
    object ServerError: Failure()
    object ApiVCError: Failure()
    data class SilentError(val message: String): Failure()
    data class ApiMessageError(val code: Int, val message: String): Failure()

    companion object

    /**
     * Because the class is sealed, this when is exhaustive, so a new subclass must be added here
     * and in getErrorTag before the code compiles.
     */
    fun getErrorKey(): String {
        return when(this){
            is NetworkConnectionError -> "networkConnectionError"
            is SessionExpired         -> "sessionExpiredError"
            is SessionChanged         -> "sessionChangedError"
            is ServerError            -> "serverError"
            is ApiVCError             -> "apiVCError"
            is SilentError            -> "silentError"
            is ApiMessageError        -> "apiMessageError"
        }
    }

    /**
     * The four object cases get a fixed tag, so repeated failures of that kind share one tag; the
     * other three get the current epoch milliseconds, so calls in different milliseconds return
     * different tags.
     */
    fun getErrorTag(): String {
        return when(this){
            is NetworkConnectionError -> "networkConnection"
            is SessionExpired         -> "sessionExpired"
            is SessionChanged         -> "sessionChanged"
            is ServerError            -> "serverError"
            is ApiVCError             -> System.currentTimeMillis().toString()
            is SilentError            -> System.currentTimeMillis().toString()
            is ApiMessageError        -> System.currentTimeMillis().toString()
        }
    }
}
