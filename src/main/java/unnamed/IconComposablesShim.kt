@file:JvmName("IconComposablesShim")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Icon for [IconComposables]: a null modifier is the default, tint as a packed ARGB long (0 = the content colour). */
@Composable
fun iconComposablesIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long) =
    Icon(painter, contentDescription, modifier ?: Modifier, if (tint == 0L) LocalContentColor.current else Color(tint))
