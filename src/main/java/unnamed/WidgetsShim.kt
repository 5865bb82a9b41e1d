@file:JvmName("WidgetsShim")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** MenuSheet with [containerColor] the packed value of a Color (as ColorKt.Color(0xAARRGGBB) gives it). */
@Composable
fun menuSheet(button: MenuButton, entries: List<MenuEntry>, containerColor: Long) {
    MenuSheet(button, entries, Color(containerColor.toULong()))
}
