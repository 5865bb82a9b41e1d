package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object Scopes {
    /** A scope running in [context] (kotlinx.coroutines' CoroutineScope(context)). */
    @JvmStatic
    fun create(context: CoroutineContext): TaskScope = CoroutineScope(context)
}
