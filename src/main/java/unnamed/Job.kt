/*
 * Declares a coroutine Job element with cancellation, child attachment, completion handlers, join,
 * start and state queries. The file-level opt-in and suppression allow it to use the internal
 * ChildJob and ChildHandle types.
 */
@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

public interface Job : CoroutineContext.Element {
    public fun getCancellationException(): CancellationException
    public fun attachChild(child: ChildJob): ChildHandle
    public fun cancel(cause: CancellationException?)
    public fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: Function1<Throwable, Unit>): DisposableHandle
    public fun invokeOnCompletion(handler: Function1<Throwable, Unit>): DisposableHandle

    public suspend fun join()

    public fun start(): Boolean
    public fun isCancelled(): Boolean
    public fun isActive(): Boolean

    /**
     * Key2 is the key under which a Job element is found in a CoroutineContext.
     */
    public companion object Key2 : CoroutineContext.Key<Job>
}
