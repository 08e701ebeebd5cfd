/*
 * Small utilities: a random URL-safe token, list null/empty conversions, and posting a block to
 * run after a delay.
 */
package com.torrinex.mykindergartenemployee.extensions

import android.os.Handler
import android.os.Looper
import android.util.Base64
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

fun generateRandomToken(): String {
    val random = SecureRandom()
    val bytes = ByteArray(32)
    random.nextBytes(bytes)

    // 32 random bytes encode to 43 URL-safe Base64 characters, with no padding and no line breaks.
    val token = Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)

    return token
}

fun <T> List<T>?.nullIfEmpty(): List<T>? = if (this.isNullOrEmpty()) null else this

fun <T> Iterable<T>?.toListOrEmpty(): List<T> = this?.toList() ?: emptyList()

/**
 * Posts to the calling thread's looper, or to the main looper when the thread has none. Returns
 * false if the post failed.
 */
fun runDelayed(delay: Long, timeUnit: TimeUnit, block: () -> Unit): Boolean =
        Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed(block, timeUnit.toMillis(delay))
fun runDelayedMillis(delay: Long, block: () -> Unit) {
    runDelayed(delay, TimeUnit.MILLISECONDS, block)
}
