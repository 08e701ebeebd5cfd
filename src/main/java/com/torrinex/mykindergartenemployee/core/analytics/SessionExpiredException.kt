/*
 * Declares an Exception subclass that requires a non-null message.
 */
package com.torrinex.mykindergartenemployee.core.analytics

class SessionExpiredException(message: String) : Exception(message)
