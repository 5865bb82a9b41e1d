// Stands in for androidx.compose.ui:ui-unit (Android): IntSize, a size in pixels.
package androidx.compose.ui.unit

data class IntSize(val width: Int, val height: Int) {
    companion object {
        val Zero = IntSize(0, 0)
    }
}
