/*
 * Runs a subclass's suspending run on the IO dispatcher and hands its Either result to a callback
 * on the main dispatcher. Each call to invoke launches a coroutine in the shared scope and records
 * its Job, so cancelAll can stop every call made so far. Jobs stay in the list after they finish
 * and are only removed when cancelAll clears it.
 */
package com.torrinex.mykindergartenemployee.core

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CancelableUseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    class None

    /**
     * The SupervisorJob keeps the scope alive when one run fails, so later invoke calls can still
     * launch.
     */
    val scope = object : CoroutineScope {
        val job: CompletableJob = SupervisorJob()
        override val coroutineContext: CoroutineContext
            get() = job + Dispatchers.IO
    }

    private val dispatcher = Dispatchers.Main
    private val jobs = mutableListOf<Job>()

    /**
     * Cancels every recorded job (finished ones are unaffected) and empties the list; any
     * throwable raised while doing so is swallowed.
     */
    fun cancelAll() {
        try {
            jobs.forEach { it.cancel() }
            jobs.clear()
        }
        catch (e: Throwable) {}
    }

    operator fun invoke(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        val job = scope.launch() {
            val result = run(params)
            withContext(dispatcher) { onResult(result) }
        }
        // The job is recorded right after launch, so cancelAll also reaches calls still waiting to
        // start.
        jobs.add(job)
    }

}
