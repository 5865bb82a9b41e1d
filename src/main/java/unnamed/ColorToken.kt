@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

/** The app's colour roles, each with its light and dark ARGB value. */
enum class ColorToken(val light: Long, val dark: Long) {
    BACKGROUND_PRIMARY(0xFFF7F7F8, 0xFF121214),
    SURFACE_PRIMARY(0xFFFFFFFF, 0xFF1E1E22),
    BORDER_EXTRA_LIGHT(0xFFE3E3E8, 0xFF34343A),
    CONTENT_PRIMARY(0xFF16161A, 0xFFF2F2F5),
    TEXT_PRIMARY(0xFF16161A, 0xFFF2F2F5),
    TEXT_SECONDARY(0xFF5E5E66, 0xFFB4B4BC),
    TEXT_LABEL(0xFF8A8A93, 0xFF8A8A93),
    PRIMARY(0xFF1F5FD1, 0xFF7FA8F0),
    ICON_TINT(0xFF16161A, 0xFFF2F2F5),
    FEEDBACK_NOTIFICATION(0xFFC62828, 0xFFEF9A9A),
    SWITCH_THUMB(0xFFFFFFFF, 0xFFFFFFFF),
    SWITCH_TRACK_CHECKED(0xFF1F5FD1, 0xFF7FA8F0),
    SWITCH_TRACK_UNCHECKED(0xFFC7C7CE, 0xFF4A4A52),
}

/** Resolves colour roles against the current configuration's night mode. */
object ThemeColors {
    /** The role's ARGB colour as the lowered composables pass it. */
    @JvmStatic
    fun color(token: ColorToken, composer: Composer): Long {
        val night = composer.consume(LocalConfiguration).uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
        return if (night) token.dark else token.light
    }
}

@Composable
fun themeColor(token: ColorToken): Color = Color(ThemeColors.color(token, currentComposer))

/** The role's colour in the dark theme, outside composition (for building the colour schemes). */
fun surfaceColor(token: ColorToken): Color = Color(token.dark)

/** The role's colour in the light theme, outside composition. */
fun lightSurfaceColor(token: ColorToken): Color = Color(token.light)
