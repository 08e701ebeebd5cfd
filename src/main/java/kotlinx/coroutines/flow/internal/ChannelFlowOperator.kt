package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

/**
 * Channel flow built on the upstream flow [h].
 *
 * When no channel is needed, the upstream is collected directly: in place when the context does not change,
 * or in the new context without dispatching when the [ContinuationInterceptor] stays the same.
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val h: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    // Collects the upstream into the given collector
    abstract suspend fun h(collector: FlowCollector<T>)

    public final override suspend fun collect(collector: FlowCollector<T>) {
        // Fast path when no channel is needed
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context)
            // Context unchanged: the upstream is collected directly in the caller's coroutine,
            // with no channel and no context switch.
            if (newContext == collectContext) return h(collector)
            // Same interceptor: collect in the new context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Sending and no-op collectors are passed through as they are; any other collector
                // is wrapped together with the caller's context, collectContext.
                val originalContextCollector =
                    if (collector is SendingCollector<*> || collector is NopCollector) collector
                    else UndispatchedContextCollector(collector, collectContext)
                // The interceptor is the same, so the upstream runs in newContext without
                // dispatching to another thread.
                return withContextUndispatched(newContext, originalContextCollector, threadContextElements(newContext)) { h(it) }
            }
        }
        // A buffer was requested or the interceptor differs, so collection goes through a channel.
        return super.collect(collector)
    }

    /**
     * On the channel path every upstream value is sent to the producer scope.
     */
    public final override suspend fun collectTo(scope: ProducerScope<T>): Unit = h(SendingCollector(scope))

    final override fun toString(): String = "$h -> ${super.toString()}"
}
