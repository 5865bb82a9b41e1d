/*
 * A continuation that re-enters the collector's suspended emit. On each resume it stores the raw
 * result, marks the label and calls collector.a with itself, so result and label are state shared
 * with that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "androidx.datastore.core.DataStoreImpl\$incrementCollector\$2\$1\$1",
    sourceFile = "DataStoreImpl.kt",
    lineNumbers = [168],
    methodName = "emit",
    version = 1
)
class IncrementCollectorEmitContinuation(
    @JvmField val collector: `ay1$a`<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // keep the raw result object, as the resumed emit reads it directly
        this.result = result.value
        // Sets only the sign bit and leaves the lower bits of label as they were.
        this.label = this.label or Int.MIN_VALUE
        return this.collector.a(this)
    }
}
