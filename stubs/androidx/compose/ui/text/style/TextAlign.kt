// Stands in for androidx.compose.ui:ui-text (Android): TextAlign, TextOverflow (plain classes).
package androidx.compose.ui.text.style

data class TextAlign(val value: Int) {
    companion object {
        val Left = TextAlign(1); val Right = TextAlign(2); val Center = TextAlign(3); val Justify = TextAlign(4)
        val Start = TextAlign(5); val End = TextAlign(6); val Unspecified = TextAlign(Int.MIN_VALUE)
    }
}

data class TextOverflow(val value: Int) {
    companion object { val Clip = TextOverflow(1); val Ellipsis = TextOverflow(2); val Visible = TextOverflow(3) }
}
