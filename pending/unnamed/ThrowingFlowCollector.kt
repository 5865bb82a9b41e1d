/*
 * Collector that throws its stored throwable on the first value it receives.
 */
package unnamed

class ThrowingFlowCollector(@JvmField val throwable: Throwable) : ValueCollector<Any?> {
  override suspend fun collect(value: Any?) {
    throw throwable
  }
}
