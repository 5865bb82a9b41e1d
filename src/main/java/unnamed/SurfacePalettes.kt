package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

object SurfacePalettes {
    /**
     * Primary and background use the same role, and every on-color uses the content role. Only
     * these six change; all other slots take the color schemes' fixed default values.
     */
    val darkPalette: ColorScheme = run {
        val primary = surfaceColor(ColorToken.BACKGROUND_PRIMARY)
        val onPrimary = surfaceColor(ColorToken.CONTENT_PRIMARY)
        val surface = surfaceColor(ColorToken.SURFACE_PRIMARY)
        val onSurface = surfaceColor(ColorToken.CONTENT_PRIMARY)
        val background = surfaceColor(ColorToken.BACKGROUND_PRIMARY)
        val onBackground = surfaceColor(ColorToken.CONTENT_PRIMARY)

        // The primary color is passed a second time as the surface tint
        darkColorScheme(
            primary = primary, onPrimary = onPrimary,
            background = background, onBackground = onBackground, surface = surface, onSurface = onSurface,
        )
    }

    /**
     * Uses the light variants of the dark palette's roles. Both palettes are built once, on first
     * access to this object.
     */
    val lightPalette: ColorScheme = run {
        val primary = lightSurfaceColor(ColorToken.BACKGROUND_PRIMARY)
        val onPrimary = lightSurfaceColor(ColorToken.CONTENT_PRIMARY)
        val surface = lightSurfaceColor(ColorToken.SURFACE_PRIMARY)
        val onSurface = lightSurfaceColor(ColorToken.CONTENT_PRIMARY)

        // The last argument marks which colors keep their default values
        lightColorScheme(
            primary = primary, onPrimary = onPrimary,
            background = lightSurfaceColor(ColorToken.BACKGROUND_PRIMARY), onBackground = lightSurfaceColor(ColorToken.CONTENT_PRIMARY),
            surface = surface, onSurface = onSurface,
        )
    }

    @Composable
    fun drawThemedBackground(
        userIsInDarkTheme: Boolean = isDarkMode(),
        content: @Composable () -> Unit
    ) {
        // Typography is the same for both palettes; only the colors switch.
        MaterialTheme(if (userIsInDarkTheme) darkPalette else lightPalette, typography = AppTypography.typography, content = content)
    }
}
