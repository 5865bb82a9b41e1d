package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits transform's result for each combined set of values from flows.
 */
class CombiningFlow<T, R>(
    val flows: Array<out Flow<T>>,
    val transform: suspend (T, T, T) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // Each combined set of values is passed as an array of three to the transform
        a61.a(collector, c63.c, { args ->
            emit(transform(args[0], args[1], args[2]))
        }, flows)
    }
}
