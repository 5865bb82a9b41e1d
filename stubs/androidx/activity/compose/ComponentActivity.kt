// Stands in for androidx.activity:activity-compose (Android): setContent, LocalActivity.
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
