/*
 * Collector that throws its stored throwable on the first value it receives.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingFlowCollector(@JvmField val throwable: Throwable) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    throw throwable
  }
}
