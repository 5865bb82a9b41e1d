@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList

/** The effect of one shown item of animated content: when it leaves, it is no longer visible and has no target size. */
class ItemEffect(
    val visibleItems: SnapshotStateList<Any?>,
    val item: Any?,
    val rootScope: AnimatedContentTransitionScopeImpl<Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        visibleItems.remove(item)
        rootScope.targetSizeMap.remove(item)
    }
}
