// Stands in for androidx.compose.ui:ui-graphics (Android): graphicsLayer (kept by name).
@file:JvmName("GraphicsLayerModifierKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier

interface GraphicsLayerScope {
    var alpha: Float
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this then LayoutElement("graphicsLayer", listOf(block))
