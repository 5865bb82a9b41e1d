/*
 * Passes each upstream value to action before forwarding it to the collector; the upstream is
 * collected only when this flow is.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnEachFlow(
    private val upstream: Flow<Any?>,
    private val action: suspend (Any?) -> Unit
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        this.upstream.collect(OnEachCollector(collector, action))
    }

    private class OnEachCollector<T>(
        private val collector: FlowCollector<T>,
        private val action: suspend (T) -> Unit
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // action runs first, so a throwing action keeps the value from reaching downstream.
            action(value)
            collector.emit(value)
        }
    }
}
