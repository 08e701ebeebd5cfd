/*
 * Declares an Exception subclass whose message may be null.
 */
package com.torrinex.mykindergartenemployee.core.analytics

class AuthVerificationException(message: String?) : Exception(message)
