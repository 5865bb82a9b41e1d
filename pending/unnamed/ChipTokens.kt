package unnamed

/**
 * Design tokens: colors, opacities, shapes and sizes.
 */
object ChipTokens {

    val containerColor: t41 = t41.Surface

    val containerOpacity: Float = 1.0f

    val labelTextColor: t41 = t41.OnSurface

    val disabledLabelOpacity: Float = 0.38f

    /**
     * Disabled colors reuse the enabled ones; only opacities differ, e.g. label at 0.38.
     */
    val disabledLabelColor: t41 = labelTextColor

    val disabledContainerOpacity: Float = 0.12f

    /**
     * Resolves to OnSurface through disabledLabelColor, drawn at 0.12 opacity.
     */
    val disabledContainerColor: t41 = disabledLabelColor

    val disabledIconOpacity: Float = 0.38f

    val elevatedContainerColor: t41 = t41.SurfaceContainerHighest

    val disabledTrailingIconOpacity: Float = 0.38f

    val selectedContainerColor: t41 = elevatedContainerColor

    val disabledSelectedContainerColor: t41 = disabledContainerColor

    val containerShape: ez7 = ez7.CornerFull

    val containerHeight: Float = 28.0f

    val iconSize: Float = 24.0f

    val selectedIconColor: t41 = t41.OnPrimaryContainer

    val containerSize: Float = 40.0f
    val avatarSize: Float = 32.0f

    val outlineWidth: Float = 2.0f

    val outlineShape: ez7 = containerShape

    val touchTargetSize: Float = 52.0f

    val iconPadding: Float = 16.0f

    /**
     * Resolves to SurfaceContainerHighest through selectedContainerColor.
     */
    val selectedLabelColor: t41 = selectedContainerColor
}
