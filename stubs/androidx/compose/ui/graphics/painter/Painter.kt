// Stands in for androidx.compose.ui:ui-graphics (Android): a Painter, named by its drawable resource.
package androidx.compose.ui.graphics.painter

open class Painter(val resId: Int = 0, val name: String = "")
