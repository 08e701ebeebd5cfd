/*
 * Routes exceptions from the tracker's Executor to Logger under loggerTag, with debug choosing
 * between two Logger calls.
 */
package tracker.logging

import com.snowplowanalytics.core.emitter.Executor
import com.snowplowanalytics.core.tracker.Logger
import java.util.concurrent.ScheduledExecutorService

internal class TrackerExceptionHandler(
    val loggerTag: String,
    val debug: Boolean
) : Executor.ExceptionHandler {

    override fun a(throwable: Throwable) {
        val executor: ScheduledExecutorService = Executor.a
        val loggerTag = loggerTag
        // A throwable without a localized message is still logged, with fixed placeholder text.
        val logMessage = throwable.localizedMessage ?: "No message provided."
        if (debug) {
            Logger.d(loggerTag, logMessage, throwable)
        } else {
            Logger.b(loggerTag, logMessage, throwable)
        }
    }
}
