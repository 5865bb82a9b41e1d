package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcher {
    /** The dispatcher for blocking work: kotlinx.coroutines' Dispatchers.IO. */
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO
}
