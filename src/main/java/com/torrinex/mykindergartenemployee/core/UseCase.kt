/*
 * Runs a subclass's suspending run on the IO dispatcher and delivers its Either result to a
 * callback on the main dispatcher. execute, executeDefault and the companion helper all forward to
 * invoke. Launched jobs are not recorded, so individual calls cannot be cancelled from here.
 */
package com.torrinex.mykindergartenemployee.core

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    class None

    val scope = object : CoroutineScope {
        // A plain Job is cancelled when any child fails, after which new launches in this scope
        // start out cancelled.
        val job: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = job + Dispatchers.IO
    }

    /**
     * Only onResult switches to this dispatcher; run itself stays on the IO context of the scope.
     */
    val dispatcher = Dispatchers.Main

    operator fun invoke(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        scope.launch() {
            val result = run(params)
            withContext(dispatcher) { onResult(result) }
        }
    }

    fun execute(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) = invoke(params, onResult)

    /**
     * Runs without looking at the result.
     */
    fun executeDefault(params: Params) = invoke(params)

    companion object {
        // Calls the given use case's invoke with the default no-op callback.
        fun <Type, Params> executeDefault(useCase: UseCase<Type, Params>, params: Params) = useCase(params)
    }
}
