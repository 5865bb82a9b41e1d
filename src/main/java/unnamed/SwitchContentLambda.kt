/*
 * Restart callback that calls SwitchContent.render again with the transition, predicate, modifier,
 * enter and exit transitions and content captured at construction.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class SwitchContentLambda(val state: Transition<Any?>, val predicate: Function1<Any?, Boolean>, val modifier: Modifier, val onEvent: EnterTransition, val style: ExitTransition, val content: ComposableLambda, val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed argument; the stored value with its lowest bit set goes
        // through RecomposeFlags.updateChangedFlags.
        SwitchContent.render(state, predicate, modifier, onEvent, style, content, composer, RecomposeFlags.updateChangedFlags(this.changed or 1))
    }
}
