package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/** One running session: the job that runs it and the value its initializer made. */
internal class MutexSession<T>(val job: Job, val value: T)

internal suspend fun <T, R> withSessionCancellingPrevious(
    sessionRef: AtomicReference<MutexSession<T>?>,
    sessionInitializer: (CoroutineScope) -> T,
    session: suspend (data: T) -> R
): R = coroutineScope {
    val myHolder = MutexSession(coroutineContext.job, sessionInitializer(this))
    val prev = sessionRef.getAndSet(myHolder)
    // The new holder is published before the previous session is cancelled and joined, so this
    // session starts only after the old one ends.
    prev?.also { it.job.cancelAndJoin() }
    try {
        session(myHolder.value)
    } finally {
        // Clear the reference only while it still holds this session
        while (true) {
            // Clears the slot only if it still holds this session, leaving a newer one in place.
            if (sessionRef.compareAndSet(myHolder, null)) break

            if (sessionRef.get() !== myHolder) break
        }
    }
}
