/*
 * Callback that re-runs AndroidViews.view with the stored factory and update functions, ignoring
 * its own flags argument and passing the stored changed value with its lowest bit set through
 * RecomposeFlags.updateChangedFlags.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

import android.content.Context

// restarts the context-backed view content with the original arguments
class ContextContentLambda(
    val factory: Function1<Context, Any?>,
    val update: Function1<Any?, Unit>,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedFlags = RecomposeFlags.updateChangedFlags(changed or 1)
        AndroidViews.view(factory, update, composer, updatedFlags)
    }
}
