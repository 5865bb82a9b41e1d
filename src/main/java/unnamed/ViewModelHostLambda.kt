/*
 * Composable body that sets system bar appearance from the current dark-theme state, then hands
 * content a NavEntry found from the owner for ScreenRoute together with the owner itself.
 * findEntry runs only on first composition or when the owner changes; otherwise the cached result
 * is reused, so content sees the same entry across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

class ViewModelHostLambda(val owner: AppNavigator, val content: ComposableLambda) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // When shouldExecute reports nothing to do, the group is skipped and content is not
        // called.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.startReplaceGroup(166553150)
            val isDark = SystemBars.isSystemInDarkTheme(composer)
            composer.endReplaceGroup()
            SystemBars.appearance(isDark, composer, 0)
            val currentOwner = owner
            // The composer slot keeps the NavEntry across recompositions; Composer.Empty marks an empty slot.
            val ownerChanged = composer.changed(currentOwner)
            var ownerStore = composer.rememberedValue()
            // look up the view model only when the owner changes
            if (ownerChanged || ownerStore === Composer.Empty) {
                ownerStore = findEntry(currentOwner, ScreenRoute::class)
                composer.updateRememberedValue(ownerStore)
            }
            content.invoke(ownerStore as NavEntry, currentOwner, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
