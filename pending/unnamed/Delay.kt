package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspends until the calling coroutine is cancelled; it never returns normally.
 */
public suspend fun sleep(): Nothing = suspendCancellableCoroutine { /* nothing */ }

/**
 * Returns at once for non-positive values; [Long.MAX_VALUE] suspends until cancellation.
 */
public suspend fun delayNanos(timeNanos: Long) {
    if (timeNanos <= 0L) return
    suspendCancellableCoroutine<Unit> { continuation ->
        if (timeNanos < Long.MAX_VALUE) {
            // Long.MAX_VALUE never schedules a resume, so the coroutine stays suspended until
            // cancelled.
            continuation.context.getDelay().D0(timeNanos, continuation)
        }
    }
}

public suspend fun delayMillis(timeMillis: Duration): Unit = delayNanos(timeMillis.toNanos())

/**
 * Returns the context's interceptor when it is a [u52], otherwise falls back to [a22].
 */
public fun CoroutineContext.getDelay(): u52 =
    get(ContinuationInterceptor) as? u52 ?: a22.a

/**
 * Rounds a positive duration up to whole milliseconds; other durations give 0.
 */
internal fun Duration.toNanos(): Long = when (isPositive()) {
    // Adding 999,999 ns before truncating to milliseconds rounds up: 1.2 ms gives 2, and exactly 1
    // ms stays 1.
    true -> (this + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    false -> 0L
}
