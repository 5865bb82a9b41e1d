package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Wraps a single j81 value; equality and hashing compare only that value.
 */
data class ToggleableItem(
    val itemContent: ComposableLambda,
)
