package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Wraps content so it can read the enclosing ContentScope through LocalContentScope.
 */
internal fun ColorPickerFactory(
    content: @Composable (NavEntry) -> Unit,
): @Composable ContentScope.(NavEntry) -> Unit = { entry ->
    // Exposes the current scope to the content
    CompositionLocalProvider(LocalContentScope provides this) {
        content(entry)
    }
}
