@file:JvmName("SpacerComposableShim")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier.size for [SpacerComposable], size in dp. */
fun spacerComposableSize(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
