// Stands in for androidx.compose.foundation:foundation (Android), border (kept by name).
@file:JvmName("BorderKt")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ElementNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = this then LayoutElement("border", listOf(width, brush, shape))
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = border(width, SolidColor(color), shape)
