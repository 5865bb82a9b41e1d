package unnamed

import androidx.compose.runtime.Composable

object SurfacePalettes {
    /**
     * Primary and background use the same role, and every on-color uses the content role. Only
     * these six change; all other slots take fixed k41 values.
     */
    val darkPalette: s41 = run {
        val primary = surfaceColor(ColorToken.BACKGROUND_PRIMARY)
        val onPrimary = surfaceColor(ColorToken.CONTENT_PRIMARY)
        val surface = surfaceColor(ColorToken.SURFACE_PRIMARY)
        val onSurface = surfaceColor(ColorToken.CONTENT_PRIMARY)
        val background = surfaceColor(ColorToken.BACKGROUND_PRIMARY)
        val onBackground = surfaceColor(ColorToken.CONTENT_PRIMARY)

        // The primary color is passed a second time as the surface tint
        s41(
            primary, onPrimary,
            k41.v, k41.h, k41.d, k41.z, k41.k, k41.A, k41.l, k41.L, k41.p, k41.M, k41.q,
            background, onBackground, surface, onSurface,
            k41.K, k41.o, primary,
            k41.e, k41.c, k41.a, k41.f, k41.b, k41.g, k41.t, k41.u, k41.y,
            k41.D, k41.J, k41.E, k41.F, k41.G, k41.H, k41.I,
            k41.w, k41.x, k41.i, k41.j, k41.B, k41.C, k41.m, k41.n, k41.N, k41.O, k41.r, k41.s
        )
    }

    /**
     * Uses the light variants of the dark palette's roles. Both palettes are built once, on first
     * access to this object.
     */
    val lightPalette: s41 = run {
        val primary = lightSurfaceColor(ColorToken.BACKGROUND_PRIMARY)
        val onPrimary = lightSurfaceColor(ColorToken.CONTENT_PRIMARY)
        val surface = lightSurfaceColor(ColorToken.SURFACE_PRIMARY)
        val onSurface = lightSurfaceColor(ColorToken.CONTENT_PRIMARY)

        // The last argument marks which colors keep their default values
        v41.e(
            primary, onPrimary,
            lightSurfaceColor(ColorToken.BACKGROUND_PRIMARY), lightSurfaceColor(ColorToken.CONTENT_PRIMARY),
            surface, onSurface,
            -122884
        )
    }

    @Composable
    fun drawThemedBackground(
        userIsInDarkTheme: Boolean = isDarkMode(),
        content: @Composable () -> Unit
    ) {
        // Typography is the same for both palettes; only the colors switch.
        w15.b(if (userIsInDarkTheme) darkPalette else lightPalette, null, AppTypography.typography, content)
    }
}
