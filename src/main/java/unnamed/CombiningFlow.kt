package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Emits transform's result for each combined set of values from flows.
 */
class CombiningFlow<T, R>(
    val flows: Array<out Flow<T>>,
    val transform: suspend (T, T, T) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // Each combined set of values is passed as an array of three to the transform
        combine(flows[0], flows[1], flows[2]) { a, b, c ->
            transform(a, b, c)
        }.collect(collector)
    }
}
