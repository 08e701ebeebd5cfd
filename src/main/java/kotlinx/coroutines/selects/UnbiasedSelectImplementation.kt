/*
 * Overrides the three select hooks so that each call ends by throwing a NullPointerException
 * before any clause is registered or any result is produced.
 */
package kotlinx.coroutines.selects

import java.util.Collections

@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(null) {

    // Always ends with a NullPointerException
    final override suspend fun o(): R {
        // Shuffling a null list throws, and the catch replaces that exception with a fresh
        // NullPointerException.
        try {
            Collections.shuffle(null)
            throw NullPointerException()
        } catch (e: Throwable) {
            throw NullPointerException()
        }
    }

    final override fun t(impl: SelectClause0Impl, function: suspend () -> R) {
        val onCancellation = SelectKt.a
        throw NullPointerException()
    }

    final override fun <Q> v(clause: SelectClause1<Q>, function: suspend (Q) -> R) {
        throw NullPointerException()
    }
}
