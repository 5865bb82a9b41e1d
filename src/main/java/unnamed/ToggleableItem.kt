package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Wraps a single ComposableLambda value; equality and hashing compare only that value.
 */
data class ToggleableItem(
    val itemContent: ComposableLambda,
)
