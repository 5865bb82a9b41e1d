// Stands in for androidx.compose.ui:ui-graphics (Android): Color, Brush, Shape (plain classes).
package androidx.compose.ui.graphics

data class Color(val value: Long) {
    val alpha: Float get() = ((value shr 24) and 0xff) / 255f
    fun copy(alpha: Float): Color = Color((value and 0xffffffL) or ((alpha * 255).toLong().coerceIn(0, 255) shl 24))
    fun toArgb(): Int = value.toInt()
    companion object {
        val Black = Color(0xFF000000); val White = Color(0xFFFFFFFF); val Transparent = Color(0x00000000)
        val Red = Color(0xFFFF0000); val Gray = Color(0xFF888888); val Unspecified = Color(0x00000000)
    }
}

fun Color(color: Int): Color = Color(color.toLong() and 0xffffffffL)
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 255): Color =
    Color(((alpha.toLong() and 0xff) shl 24) or ((red.toLong() and 0xff) shl 16) or ((green.toLong() and 0xff) shl 8) or (blue.toLong() and 0xff))
fun Color.luminance(): Float = (0.2126f * ((value shr 16) and 0xff) + 0.7152f * ((value shr 8) and 0xff) + 0.0722f * (value and 0xff)) / 255f

interface Brush
data class SolidColor(val value: Color) : Brush

interface Shape
object RectangleShape : Shape
