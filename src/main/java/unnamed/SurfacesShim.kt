@file:JvmName("SurfacesShim")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Surface for [Surfaces]: colours as ARGB longs, elevations in dp. [defaultColor] / [defaultContentColor] pick the
 * real defaults (the colour scheme's surface, contentColorFor the container) instead of the given colour.
 */
@Composable
fun surfacesSurface(
    modifier: Modifier,
    shape: Shape,
    color: Long,
    contentColor: Long,
    defaultColor: Boolean,
    defaultContentColor: Boolean,
    tonalElevation: Float,
    shadowElevation: Float,
    content: @Composable () -> Unit,
) {
    val container = if (defaultColor) MaterialTheme.colorScheme.surface else Color(color)
    Surface(
        modifier, shape, container,
        if (defaultContentColor) contentColorFor(container) else Color(contentColor),
        Dp(tonalElevation), Dp(shadowElevation), null, content,
    )
}

/** The clickable Surface for [Surfaces], with the same colour conventions as [surfacesSurface]. */
@Composable
fun surfacesClickableSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    color: Long,
    contentColor: Long,
    defaultColor: Boolean,
    defaultContentColor: Boolean,
    tonalElevation: Float,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit,
) {
    val container = if (defaultColor) MaterialTheme.colorScheme.surface else Color(color)
    Surface(
        onClick, modifier, enabled, shape, container,
        if (defaultContentColor) contentColorFor(container) else Color(contentColor),
        Dp(tonalElevation), Dp(0f), border, interactionSource, content,
    )
}
