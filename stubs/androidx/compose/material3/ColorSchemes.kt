// Stands in for androidx.compose.material3:material3 (Android), ColorScheme.kt: the light and dark schemes,
// the roles not given taking the material defaults of the stand-in ColorScheme.
@file:JvmName("ColorSchemeKt")

package androidx.compose.material3

import androidx.compose.ui.graphics.Color

fun lightColorScheme(
    primary: Color = Color(0xFF6750A4), onPrimary: Color = Color.White,
    background: Color = Color(0xFFFEF7FF), onBackground: Color = Color(0xFF1D1B20),
    surface: Color = Color(0xFFFEF7FF), onSurface: Color = Color(0xFF1D1B20),
    error: Color = Color(0xFFB3261E),
): ColorScheme = ColorScheme(primary, onPrimary, background, onBackground, surface, onSurface, error)

fun darkColorScheme(
    primary: Color = Color(0xFFD0BCFF), onPrimary: Color = Color(0xFF381E72),
    background: Color = Color(0xFF141218), onBackground: Color = Color(0xFFE6E0E9),
    surface: Color = Color(0xFF141218), onSurface: Color = Color(0xFFE6E0E9),
    error: Color = Color(0xFFF2B8B5),
): ColorScheme = ColorScheme(primary, onPrimary, background, onBackground, surface, onSurface, error)
