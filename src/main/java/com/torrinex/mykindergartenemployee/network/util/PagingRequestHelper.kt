package com.torrinex.mykindergartenemployee.network.util

import java.util.concurrent.Executor

/**
 * Runs at most one paging request per RequestType at a time. A request reports its end through
 * its Callback exactly once. The executor is the one callers run their page saves on.
 */
class PagingRequestHelper(@Suppress("unused") private val executor: Executor) {

    enum class RequestType { INITIAL, BEFORE, AFTER }

    fun interface Request {
        fun run(callback: Callback)

        class Callback internal constructor(
            private val helper: PagingRequestHelper,
            private val type: RequestType
        ) {
            private var called = false

            fun recordSuccess() = record()

            @Suppress("UNUSED_PARAMETER")
            fun recordFailure(throwable: Throwable) = record()

            private fun record() {
                synchronized(this) {
                    check(!called) { "already called recordSuccess or recordFailure" }
                    called = true
                }
                helper.recordResult(type)
            }
        }
    }

    private val running = mutableSetOf<RequestType>()

    /**
     * Runs the request on the calling thread unless one of the same type is still running.
     */
    fun runIfNotRunning(type: RequestType, request: Request): Boolean {
        synchronized(this) {
            if (!running.add(type)) return false
        }
        request.run(Request.Callback(this, type))
        return true
    }

    private fun recordResult(type: RequestType) {
        synchronized(this) { running.remove(type) }
    }
}
