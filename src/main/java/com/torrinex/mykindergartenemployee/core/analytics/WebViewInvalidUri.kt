/*
 * Declares an Exception subclass whose message may be null.
 */
package com.torrinex.mykindergartenemployee.core.analytics

class WebViewInvalidUri(message: String?) : Exception(message)
