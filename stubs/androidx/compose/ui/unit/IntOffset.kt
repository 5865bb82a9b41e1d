// Stands in for androidx.compose.ui:ui-unit (Android): IntOffset, an offset in pixels.
package androidx.compose.ui.unit

data class IntOffset(val x: Int, val y: Int)
