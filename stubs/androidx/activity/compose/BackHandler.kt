// Stands in for androidx.activity:activity-compose (Android), BackHandler: the composition's back handlers;
// the host's back press goes to the latest enabled one (BackHandlers.onBackPressed()).
@file:JvmName("BackHandlerKt")

package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState

/** Back handlers of the composition, latest first; the host's back press goes to the first enabled one. */
object BackHandlers {
    internal val handlers = ArrayDeque<Pair<() -> Boolean, () -> Unit>>()
    /** Runs the latest enabled handler; false when none takes the press. */
    @JvmStatic
    fun onBackPressed(): Boolean {
        val h = handlers.lastOrNull { it.first() } ?: return false
        h.second()
        return true
    }
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentEnabled = rememberUpdatedState(enabled)
    val currentOnBack = rememberUpdatedState(onBack)
    DisposableEffect(Unit) {
        val entry: Pair<() -> Boolean, () -> Unit> = Pair({ currentEnabled.value }, { currentOnBack.value() })
        BackHandlers.handlers.addLast(entry)
        onDispose { BackHandlers.handlers.remove(entry) }
    }
}
