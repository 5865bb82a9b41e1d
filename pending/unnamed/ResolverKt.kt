package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Reads LocalShapes.current only, which is why this can be read-only.
 */
@ReadOnlyComposable
@Composable
fun resolveColorFromContext(key: ColorKey): TextPositioner {
    return resolveColor(LocalShapes.current, key)
}

fun resolveColor(
    shapes: Shapes,
    key: ColorKey
): TextPositioner {
    // This when returns a value, so every ColorKey needs a branch here.
    return when (key) {
        ColorKey.EXTRA_EXTRA_LARGE -> shapes.extraExtraLarge
        ColorKey.EXTRA_LARGE -> shapes.extraLarge
        ColorKey.EXTRA_LARGE_INCREASED -> shapes.extraLargeIncreased
        ColorKey.EXTRA_LARGE_INCREASED_UNINDICATED -> shapes.extraLarge.withPadding()
        ColorKey.EXTRA_SMALL -> shapes.extraSmall
        ColorKey.EXTRA_SMALL_INCREASED_UNINDICATED -> shapes.extraSmall.withPadding()
        ColorKey.EXTRA_SMALL_INCREASED_NOTIFIED -> RoundShape
        ColorKey.LARGE -> shapes.large
        // Squares off both start corners and keeps the end corners rounded.
        ColorKey.LARGE_INCREASED -> shapes.large.copy(topStart = ZeroCornerSize, bottomStart = ZeroCornerSize)
        ColorKey.LARGE_INCREASED_NOTIFIED -> shapes.largeIncreased
        // Mirror of LARGE_INCREASED: squares off both end corners and keeps the start ones.
        ColorKey.LARGE_INCREASED_UNINDICATED -> shapes.large.copy(topEnd = ZeroCornerSize, bottomEnd = ZeroCornerSize)
        ColorKey.LARGE_UNINDICATED -> shapes.large.withPadding()
        ColorKey.MEDIUM -> shapes.medium
        ColorKey.MEDIUM_INDICATED_NOTIFIED -> RectShape
        ColorKey.SMALL -> shapes.small
    }
}

// Keeps the top corners and squares off the bottom ones.
fun CornerShape.withPadding(): CornerShape {
    return copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize)
}

val LocalShapes: ColorSpace<Shapes> = ColorSpace { Shapes() }
