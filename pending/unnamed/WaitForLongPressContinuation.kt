package unnamed

/**
 * Loops until release, abort or cancellation, and sets resultHolder exactly once before returning.
 */
internal suspend fun waitForLongPress(
    awaitScope: PointerEventScope,
    pass: EventPass,
    resultHolder: ResultHolder<LongPressResult>
) {
    while (true) {
        val event = awaitScope.awaitEvent(pass)
        // Every event must carry at least one change, since the release path reads changes[0].
        val change = event.changes.find { !PointerChangeChecks.isUp(it) }
        if (change == null) {
            // All pointers are up, report the first change
            resultHolder.value = LongPressResult.Released(event.changes[0])
            break
        }

        // Events of type 2 end the wait as Aborted, before bounds or consumption are checked.
        if (event.type == 2) {
            resultHolder.value = LongPressResult.Aborted.INSTANCE
            break
        }

        if (event.changes.any {
                it.isConsumed() || PointerChangeChecks.isOutsideBounds(it, awaitScope.getBoundsSize(), awaitScope.getTouchPadding())
            }) {
            // A change was consumed or left the bounds
            resultHolder.value = LongPressResult.Cancelled.INSTANCE
            break
        }

        // Check for consumption on the Final pass
        val mainEvent = awaitScope.awaitEvent(EventPass.Final)

        if (mainEvent.changes.any { it.isConsumed() }) {
            // A change has been consumed in the Final pass.
            resultHolder.value = LongPressResult.Cancelled.INSTANCE
            break
        }
    }
}
