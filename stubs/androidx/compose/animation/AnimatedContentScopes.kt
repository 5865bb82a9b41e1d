// Stands in for androidx.compose.animation:animation (Android): the scopes that AnimatedContent gives each
// shown state (its visibility scope with its target size; the sizes of all shown states by state).
package androidx.compose.animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

class AnimatedContentTransitionScopeImpl<S> {
    val targetSizeMap: MutableMap<S, State<IntSize>> = mutableMapOf()
}

class AnimatedVisibilityScopeImpl : AnimatedVisibilityScope {
    val targetSize: MutableState<IntSize> = mutableStateOf(IntSize.Zero)
}

class AnimatedContentScopeImpl(animatedVisibilityScope: AnimatedVisibilityScope) :
    AnimatedContentScope, AnimatedVisibilityScope by animatedVisibilityScope
