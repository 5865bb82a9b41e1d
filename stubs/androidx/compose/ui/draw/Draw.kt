// Stands in for androidx.compose.ui:ui (Android), draw modifiers (kept by name; the stand-in renderer does not draw).
@file:JvmName("ClipKt")

package androidx.compose.ui.draw

import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

fun Modifier.clip(shape: Shape): Modifier = this then LayoutElement("clip", listOf(shape))
fun Modifier.alpha(alpha: Float): Modifier = this then LayoutElement("alpha", listOf(alpha))
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this then LayoutElement("drawBehind", listOf(onDraw))
