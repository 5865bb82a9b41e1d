// Stands in for androidx.compose.ui:ui-geometry (Android): Rect, a rectangle by its edges, in pixels.
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float)
