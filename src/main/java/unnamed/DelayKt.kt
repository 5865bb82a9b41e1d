package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the calling coroutine is cancelled; never returns normally.
 */
suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine { }
