// Stands in for androidx.compose.ui:ui (Android): Modifier and Alignment. Layout-only elements
// (size, padding, drawing) change nothing in the stand-in renderer; click and semantics elements do.
package androidx.compose.ui

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    /** A modifier node (the stand-in renderer keeps no node chain). */
    abstract class Node

    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}

/** A layout or drawing element, kept by name only. */
data class LayoutElement(val name: String, val values: List<Any?> = emptyList()) : Modifier.Element

fun Modifier.composed(factory: Modifier.() -> Modifier): Modifier = this.then(Modifier.factory())

interface Alignment {
    interface Horizontal
    interface Vertical
    data class Value(val name: String) : Alignment, Horizontal, Vertical

    companion object {
        val TopStart = Value("TopStart"); val TopCenter = Value("TopCenter"); val TopEnd = Value("TopEnd")
        val CenterStart = Value("CenterStart"); val Center = Value("Center"); val CenterEnd = Value("CenterEnd")
        val BottomStart = Value("BottomStart"); val BottomCenter = Value("BottomCenter"); val BottomEnd = Value("BottomEnd")
        val Top: Vertical = Value("Top"); val CenterVertically: Vertical = Value("CenterVertically"); val Bottom: Vertical = Value("Bottom")
        val Start: Horizontal = Value("Start"); val CenterHorizontally: Horizontal = Value("CenterHorizontally"); val End: Horizontal = Value("End")
    }
}
