@file:JvmName("ScreenScaffoldShim")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Scaffold for [ScreenScaffold]: null slots / insets are left out, colours are ARGB longs; [defaults] is the real
 * Scaffold's default mask (32 floatingActionButtonPosition, 64 containerColor, 128 contentColor), whose set bits
 * pick the real defaults.
 */
@Composable
fun screenScaffold(
    modifier: Modifier?,
    topBar: (@Composable () -> Unit)?,
    bottomBar: (@Composable () -> Unit)?,
    snackbarHost: (@Composable () -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)?,
    floatingActionButtonPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: WindowInsets?,
    defaults: Int,
    content: @Composable (PaddingValues) -> Unit,
) {
    val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor)
    Scaffold(
        modifier ?: Modifier,
        topBar ?: {},
        bottomBar ?: {},
        snackbarHost ?: {},
        floatingActionButton ?: {},
        if (defaults and 32 != 0) FabPosition.End else when (floatingActionButtonPosition) {
            0 -> FabPosition.Start
            1 -> FabPosition.Center
            3 -> FabPosition.EndOverlay
            else -> FabPosition.End
        },
        container,
        if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor),
        contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content,
    )
}
