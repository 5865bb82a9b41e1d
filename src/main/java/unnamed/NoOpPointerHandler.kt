package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A shared PointerInputEventHandler that does nothing.
 */
public object NoOpPointerHandler : PointerInputEventHandler {
    /**
     * Returns immediately without reading any pointer events.
     */
    override suspend fun PointerInputScope.invoke() {}
}
