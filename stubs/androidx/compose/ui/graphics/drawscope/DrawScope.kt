// Stands in for androidx.compose.ui:ui-graphics (Android): DrawScope, the size being drawn and its canvas
// (the stand-in renderer records draw modifiers and does not run them).
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas

interface DrawContext {
    val canvas: Canvas
}

interface DrawScope {
    val size: Size
    val drawContext: DrawContext
}

inline fun DrawScope.drawIntoCanvas(block: (Canvas) -> Unit) = block(drawContext.canvas)
