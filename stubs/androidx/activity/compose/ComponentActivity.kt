// Stands in for androidx.activity:activity-compose (Android): setContent, BackHandler, LocalActivity.
package androidx.activity.compose

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView

val LocalActivity = compositionLocalOf<Activity?> { null }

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

/**
 * Puts a ComposeView showing [content] into [this] activity's content view (or the existing one) and
 * composes it; ComposeView.of(activity) gives the view back to print the tree and act on it.
 */
@JvmOverloads
fun Activity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val existing = ComposeView.of(this)
    val view = existing ?: ComposeView(this, parent)
    if (existing == null) setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    val activity = this
    view.setContent { CompositionLocalProvider(LocalActivity provides activity, content = content) }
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
