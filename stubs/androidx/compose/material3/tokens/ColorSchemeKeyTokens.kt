// Stands in for androidx.compose.material3:material3 (Android), tokens: the color keys of the theme's ColorScheme.
package androidx.compose.material3.tokens

enum class ColorSchemeKeyTokens {
    OnPrimaryContainer, OnSurface, Surface, SurfaceContainerHighest,
}
