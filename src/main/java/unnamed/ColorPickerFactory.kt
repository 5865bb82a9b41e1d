package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/** The animated scope of the destination on screen, read by shared-element and visibility modifiers. */
val LocalVisibilityScope = staticCompositionLocalOf<AnimatedVisibilityScope> { error("No AnimatedVisibilityScope provided") }

/**
 * Wraps content so it can read the enclosing AnimatedContentScope through LocalVisibilityScope.
 */
internal fun ColorPickerFactory(
    content: @Composable (NavEntry) -> Unit,
): @Composable AnimatedContentScope.(NavEntry) -> Unit = { entry ->
    // Exposes the current scope to the content
    CompositionLocalProvider(LocalVisibilityScope provides this) {
        content(entry)
    }
}
