@file:JvmName("ContentColorTextStyleShim")

package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * ProvideContentColorTextStyle for [ContentColorTextStyle] (material3's own is internal): colour as a packed
 * ARGB long, style merged into the current text style, as material3 does it.
 */
@Composable
fun contentColorTextStyleProvide(color: Long, style: TextStyle, content: @Composable () -> Unit) {
    val mergedStyle = LocalTextStyle.current.merge(style)
    CompositionLocalProvider(LocalContentColor provides Color(color), LocalTextStyle provides mergedStyle, content = content)
}
