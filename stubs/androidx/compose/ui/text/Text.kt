// Stands in for androidx.compose.ui:ui-text (Android): TextStyle, AnnotatedString (plain classes).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textAlign: TextAlign? = null,
) {
    fun merge(other: TextStyle?): TextStyle = other ?: this
    companion object { val Default = TextStyle() }
}

class AnnotatedString(val text: String) : CharSequence by text {
    override fun toString() = text
    class Builder {
        private val sb = StringBuilder()
        fun append(text: String) { sb.append(text) }
        fun toAnnotatedString() = AnnotatedString(sb.toString())
    }
}

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()
