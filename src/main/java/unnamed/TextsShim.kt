@file:JvmName("TextsShim")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Texts' packed longs decoded for the material Text: a colour is an ARGB long, a size the bits of a
// float number of sp in the low 32 bits; 0 is unspecified in both.

private fun color(argb: Long): Color = if (argb == 0L) Color.Unspecified else Color(argb)

private fun unit(bits: Long): TextUnit = if (bits == 0L) TextUnit.Unspecified else Float.fromBits(bits.toInt()).sp

private fun overflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** The TextAlign of [value] (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end), boxed for Java callers of Texts.text. */
fun textAlign(value: Int): Any = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** Text(String) with [textAlign] a boxed TextAlign or null, [overflow] TextOverflow's value (0 is Clip). */
@Composable
fun text(
    text: String, modifier: Modifier, color: Long, fontSize: Long, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle,
) {
    Text(
        text, modifier, color = color(color), fontSize = unit(fontSize), letterSpacing = unit(letterSpacing),
        textAlign = textAlign as TextAlign? ?: TextAlign.Unspecified, lineHeight = unit(lineHeight), overflow = overflow(overflow),
        softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style,
    )
}

/** Text(AnnotatedString), as [text] above. */
@Composable
fun annotatedText(
    text: AnnotatedString, modifier: Modifier, color: Long, fontSize: Long, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle,
) {
    Text(
        text, modifier, color = color(color), fontSize = unit(fontSize), letterSpacing = unit(letterSpacing),
        textAlign = textAlign as TextAlign? ?: TextAlign.Unspecified, lineHeight = unit(lineHeight), overflow = overflow(overflow),
        softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style,
    )
}
