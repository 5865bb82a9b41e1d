package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's styled content area (a shared-transition layout): [content] filling [modifier]. */
@Composable
fun ShowStyledContent(modifier: Modifier?, content: @Composable () -> Unit) {
    Box(modifier ?: Modifier) { content() }
}
