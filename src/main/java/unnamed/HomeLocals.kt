package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.staticCompositionLocalOf

/** The home screen's composition locals: the host that shows its messages. */
object HomeLocals {
    @JvmField
    val messageHost = staticCompositionLocalOf { SnackbarHostState() }
}
