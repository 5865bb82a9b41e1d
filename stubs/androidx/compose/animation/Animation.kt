// Stands in for androidx.compose.animation:animation (Android): content shows at once, with no animation.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

interface AnimatedVisibilityScope {
    fun Modifier.animateEnterExit(enter: EnterTransition = fadeIn(), exit: ExitTransition = fadeOut(), label: String = "animateEnterExit"): Modifier =
        this then LayoutElement("animateEnterExit", listOf(enter, exit))
    companion object : AnimatedVisibilityScope
}
interface AnimatedContentScope : AnimatedVisibilityScope

class EnterTransition { companion object { val None = EnterTransition() } }
class ExitTransition { companion object { val None = ExitTransition() } }

/** Where enter/exit content stands in its transition. */
enum class EnterExitState { PreEnter, Visible, PostExit }

fun fadeIn(): EnterTransition = EnterTransition.None
fun fadeOut(): ExitTransition = ExitTransition.None
fun expandVertically(): EnterTransition = EnterTransition.None
fun shrinkVertically(): ExitTransition = ExitTransition.None

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = EnterTransition.None,
    exit: ExitTransition = ExitTransition.None,
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    if (visible) Layout(modifier) { AnimatedVisibilityScope.content() }
}

/** Shows [content] while [visible] holds for the transition's target state. */
@Composable
fun <T> androidx.compose.animation.core.Transition<T>.AnimatedVisibility(
    visible: (T) -> Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    if (visible(targetState)) Layout(modifier) { AnimatedVisibilityScope.content() }
}

@Composable
fun <T> Crossfade(targetState: T, modifier: Modifier = Modifier, label: String = "Crossfade", content: @Composable (T) -> Unit) =
    Layout(modifier) { content(targetState) }

interface AnimatedContentTransitionScope<S>
class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)
infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)

/** Shows [content] for [targetState] at once; a new [contentKey] gives the content a composition of its own. */
@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit
) {
    val scope = remember { AnimatedContentScopeImpl(AnimatedVisibilityScopeImpl()) }
    Layout(modifier) { key(contentKey(targetState)) { scope.content(targetState) } }
}
