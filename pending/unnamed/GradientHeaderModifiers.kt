package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * Every caller uses the key "gradientHeader", so their headers form one shared element.
 */
@Composable
fun Modifier.gradientHeaderModifier(): Modifier {
    val transitionScope = LocalTransitionScope.current
    return TransitionScope.sharedElement(
        transitionScope,
        this,
        TransitionScope.rememberSharedState("gradientHeader"),
        LocalVisibilityScope.current,
    )
}

/**
 * Drawn in the transition overlay and animated in and out.
 */
@Composable
fun Modifier.themedModifier(): Modifier {
    val transitionScope = LocalTransitionScope.current
    return LocalVisibilityScope.current.animateVisibility(
        transitionScope.inOverlay(this, TransitionScopeCallback(1, transitionScope)),
        enterTransition(),
        exitTransition(),
    )
}
