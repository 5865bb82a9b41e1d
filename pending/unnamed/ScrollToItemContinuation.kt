/*
 * Jumps the list to an item and requests a remeasure.
 */
package unnamed

/**
 * Moves to [index] at offset 0 without animation.
 */
internal suspend fun ListScrollState.scrollToItem(index: Int) {
    val oldIndex = scrollPosition.indexState.getIntValue()
    // Tracker state is cleared only when the position moves, and the same index with a nonzero
    // offset counts as a move.
    if (oldIndex != index || scrollPosition.offsetState.getIntValue() != 0) {
        tracker.reset()
        tracker.target = null
        tracker.targetIndex = -1
    }
    scrollPosition.update(index, 0)
    scrollPosition.pendingKey = null
    remeasureHandle?.requestUpdate()
}
