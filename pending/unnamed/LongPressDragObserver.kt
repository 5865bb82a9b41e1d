/*
 * Reports one press to an observer: onPreDrag when a pointer goes down, then onDragEnd once that
 * pointer is released.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal suspend fun AwaitPointerEventScope.detectPreDragGesturesWithObserver(
    observer: PreDragObserver
) {
    // Presses that other handlers have already consumed still start the sequence.
    val down = awaitFirstDown(requireUnconsumed = false)

    observer.onPreDrag()
    // Wait until the pointer that went down is released
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.id == down.id && it.pressed })
    observer.onDragEnd()
}
