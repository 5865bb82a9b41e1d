package unnamed

/**
 * Wraps a single j81 value; equality and hashing compare only that value.
 */
data class ToggleableItem(
    val itemContent: j81,
)
