// Stands in for androidx.compose.ui:ui-geometry (Android): Size, in pixels.
package androidx.compose.ui.geometry

data class Size(val width: Float, val height: Float)
