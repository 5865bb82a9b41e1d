/*
 * Holds chip design tokens as constants built on Material 3 color and shape key tokens. Several
 * entries alias ones declared above them, so the order of declarations matters. The file-level
 * suppressions let it use the library's internal token types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens

/**
 * Design tokens: colors, opacities, shapes and sizes.
 */
object ChipTokens {

    val containerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Surface

    val containerOpacity: Float = 1.0f

    val labelTextColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface

    val disabledLabelOpacity: Float = 0.38f

    /**
     * Aliasing means the disabled label color is OnSurface, drawn at 0.38 opacity.
     */
    val disabledLabelColor: ColorSchemeKeyTokens = labelTextColor

    val disabledContainerOpacity: Float = 0.12f

    /**
     * This chains through disabledLabelColor and labelTextColor, so it resolves to OnSurface at
     * 0.12 opacity.
     */
    val disabledContainerColor: ColorSchemeKeyTokens = disabledLabelColor

    val disabledIconOpacity: Float = 0.38f

    val elevatedContainerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SurfaceContainerHighest

    val disabledTrailingIconOpacity: Float = 0.38f

    /**
     * Resolves to SurfaceContainerHighest through elevatedContainerColor.
     */
    val selectedContainerColor: ColorSchemeKeyTokens = elevatedContainerColor

    val disabledSelectedContainerColor: ColorSchemeKeyTokens = disabledContainerColor

    val containerShape: ShapeKeyTokens = ShapeKeyTokens.CornerFull

    /**
     * Sizes are plain Floats and carry no unit in this code.
     */
    val containerHeight: Float = 28.0f

    val iconSize: Float = 24.0f

    val selectedIconColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnPrimaryContainer

    val containerSize: Float = 40.0f
    val avatarSize: Float = 32.0f

    val outlineWidth: Float = 2.0f

    val outlineShape: ShapeKeyTokens = containerShape

    val touchTargetSize: Float = 52.0f

    val iconPadding: Float = 16.0f

    /**
     * Resolves to OnSurface through labelTextColor.
     */
    val selectedLabelColor: ColorSchemeKeyTokens = labelTextColor
}
