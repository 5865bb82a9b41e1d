// Stands in for androidx.compose.animation:animation (Android), SharedTransitionScope.kt: shared elements
// and the transition overlay, which the stand-in renderer shows in place (it draws no transition).
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier

interface SharedTransitionScope {
    /** True while a shared element transition of this scope runs; the stand-in runs none. */
    val isTransitionActive: Boolean get() = false

    class SharedContentState(val key: Any)

    @Composable
    fun rememberSharedContentState(key: Any): SharedContentState = remember(key) { SharedContentState(key) }

    fun Modifier.sharedElement(sharedContentState: SharedContentState, animatedVisibilityScope: AnimatedVisibilityScope): Modifier =
        this then LayoutElement("sharedElement", listOf(sharedContentState.key))

    fun Modifier.renderInSharedTransitionScopeOverlay(renderInOverlay: () -> Boolean = { isTransitionActive }, zIndexInOverlay: Float = 0f): Modifier =
        this then LayoutElement("renderInSharedTransitionScopeOverlay", listOf(renderInOverlay, zIndexInOverlay))
}
