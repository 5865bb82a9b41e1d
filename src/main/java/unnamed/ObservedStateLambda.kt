/*
 * Composable body for one item of an animated content switch: unless skipped, it remembers an
 * ItemEffect keyed on the visible list, the item and the root scope, registers it as a disposable
 * effect on the visibility scope, records the scope's target size under the item in
 * rootScope.targetSizeMap, then renders content inside a remembered AnimatedContentScopeImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

/**
 * Content of a single visible item: registers the item's dispose effect, records its target size
 * and shows the content inside a remembered [AnimatedContentScopeImpl].
 */
class ObservedStateLambda(
    val visibleItems: SnapshotStateList<Any?>,
    val item: Any?,
    val rootScope: AnimatedContentTransitionScopeImpl<Any?>,
    val content: ComposableLambda
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        var flags = changed
        // With neither 2 nor 4 set, the change state of scope is unknown, so it is compared here;
        // bit 8 picks changedInstance over changed, and the result adds 4 if changed, 2 if not.
        if ((flags and 6) == 0) {
            val scopeChanged = if ((flags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
            flags = flags or (if (scopeChanged) 4 else 2)
        }
        // 0x13 keeps the 1, 2 and 16 bits; flags 18 masks to 18, passing false so the group may
        // skip, while flags 20 masks to 16 and forces a run.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val visibleItems = this.visibleItems
            val listChanged = composer.changed(visibleItems)
            val item = this.item
            val itemChanged = listChanged or composer.changedInstance(item)
            val rootScope = this.rootScope
            val anyChanged = itemChanged or composer.changedInstance(rootScope)
            var effect = composer.rememberedValue()
            val empty = Composer.Empty
            if (anyChanged || effect === empty) {
                effect = ItemEffect(visibleItems, item, rootScope)
                composer.updateRememberedValue(effect)
            }
            Effects.disposable(scope, effect as Function1<*, *>, composer)
            val targetSizes = rootScope.targetSizeMap
            targetSizes.set(item, (scope as AnimatedVisibilityScopeImpl).targetSize)
            var contentScope = composer.rememberedValue()
            // Built only when its slot is empty, so a later scope change does not replace it.
            if (contentScope === empty) {
                contentScope = AnimatedContentScopeImpl(scope)
                composer.updateRememberedValue(contentScope)
            }
            content.invoke(contentScope as AnimatedContentScopeImpl, item, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
