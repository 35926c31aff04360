/*
 * Base for operators over an upstream flow: subclasses supply flowCollect, which collect runs
 * directly when it can and otherwise reaches through ChannelFlow's channel path, where collectTo
 * sends values via SendingCollector.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

// Channel flow that applies its operation to an upstream flow
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField protected val upstream: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    // Without a requested buffer, skips the channel when the context or at least the dispatcher stays the same
    override suspend fun collect(collector: FlowCollector<T>) {
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // Merges the operator's context onto the collector's; if nothing changes, flowCollect
            // runs right here with no channel or context switch.
            val newContext = collectContext.newCoroutineContext(context)
            if (newContext == collectContext) {
                return flowCollect(collector)
            }

            // Same dispatcher but other elements differ, so the context is swapped in without
            // redispatching rather than going through a channel.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // Any other case goes through the channel, with collectTo as producer.
        super.collect(collector)
    }

    protected override suspend fun collectTo(scope: ProducerScope<T>) {
        flowCollect(SendingCollector(scope))
    }

    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    private suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        // Values reach the collector back in the caller's context.
        withContextUndispatched(newContext, collector.withUndispatchedContextCollector(coroutineContext)) {
            flowCollect(it)
        }
    }
    override fun toString(): String = "$upstream -> ${super.toString()}"
}
