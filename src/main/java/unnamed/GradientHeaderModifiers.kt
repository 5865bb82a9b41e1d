/*
 * Compose modifiers for shared-element transitions, which read the transition and visibility
 * scopes from composition locals.
 */
package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

@Composable
fun Modifier.gradientHeaderModifier(): Modifier {
    val transitionScope = LocalTransitionScope.current
    return with(transitionScope) {
        // The key "gradientHeader" pairs this element with the matching element on the other
        // screen.
        this@gradientHeaderModifier.sharedElement(
        rememberSharedContentState("gradientHeader"),
        LocalVisibilityScope.current,
    ) }
}

@Composable
fun Modifier.themedModifier(): Modifier {
    val transitionScope = LocalTransitionScope.current
    return with(LocalVisibilityScope.current) {
        // Drawn in the overlay only while the transition is active, and fades in and out as the
        // visibility scope enters and exits.
        with(transitionScope) { this@themedModifier.renderInSharedTransitionScopeOverlay(renderInOverlay = { transitionScope.isTransitionActive }) }.animateEnterExit(
        fadeIn(),
        fadeOut(),
    ) }
}
