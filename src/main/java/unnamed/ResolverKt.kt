/*
 * Maps Material 3 shape tokens to Shape values. The values come from a given Shapes set or from
 * the LocalShapes composition local. Directional tokens copy a base shape with chosen corners set
 * to zero, while the full and none tokens return fixed circle and rectangle shapes. The file-level
 * suppressions let this file use ShapeKeyTokens and related members outside their normal
 * visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

@ReadOnlyComposable
@Composable
fun resolveShapeFromContext(key: ShapeKeyTokens): Shape {
    // As a ReadOnlyComposable, this only reads LocalShapes and emits no UI.
    return resolveShape(LocalShapes.current, key)
}

fun resolveShape(
    shapes: Shapes,
    key: ShapeKeyTokens
): Shape {
    // This when returns a value, so every ShapeKeyTokens key needs a branch here.
    return when (key) {
        ShapeKeyTokens.CornerExtraExtraLarge -> shapes.extraExtraLarge
        ShapeKeyTokens.CornerExtraLarge -> shapes.extraLarge
        ShapeKeyTokens.CornerExtraLargeIncreased -> shapes.extralargeIncreased
        ShapeKeyTokens.CornerExtraLargeTop -> shapes.extraLarge.withPadding()
        ShapeKeyTokens.CornerExtraSmall -> shapes.extraSmall
        ShapeKeyTokens.CornerExtraSmallTop -> shapes.extraSmall.withPadding()
        ShapeKeyTokens.CornerFull -> CircleShape
        ShapeKeyTokens.CornerLarge -> shapes.large
        // The end variant zeroes both start corners, so only the end side stays rounded.
        // CornerLargeStart below mirrors this.
        ShapeKeyTokens.CornerLargeEnd -> shapes.large.copy(topStart = ZeroCornerSize, bottomStart = ZeroCornerSize)
        ShapeKeyTokens.CornerLargeIncreased -> shapes.largeIncreased
        ShapeKeyTokens.CornerLargeStart -> shapes.large.copy(topEnd = ZeroCornerSize, bottomEnd = ZeroCornerSize)
        ShapeKeyTokens.CornerLargeTop -> shapes.large.withPadding()
        ShapeKeyTokens.CornerMedium -> shapes.medium
        ShapeKeyTokens.CornerNone -> RectangleShape
        ShapeKeyTokens.CornerSmall -> shapes.small
    }
}

// Keeps the top corners and squares off the bottom ones.
fun CornerBasedShape.withPadding(): CornerBasedShape {
    return copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize)
}

/**
 * Because this local is static, providing a different Shapes recomposes the whole providing
 * subtree. The default is a new Shapes().
 */
val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { Shapes() }
