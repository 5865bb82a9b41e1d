// Stands in for androidx.compose.foundation:foundation-layout (Android): Column, Row, Box, Spacer,
// Arrangement and the size / padding modifiers (kept by name; the stand-in renderer does not measure).
@file:JvmName("SizeKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical
    data class Named(val name: String, val space: Dp? = null, val alignment: Any? = null) : HorizontalOrVertical

    val Top: Vertical = Named("Top"); val Bottom: Vertical = Named("Bottom")
    val Start: Horizontal = Named("Start"); val End: Horizontal = Named("End")
    val Center: HorizontalOrVertical = Named("Center"); val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround"); val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy", space)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy", space, alignment)
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy", space, alignment)
}



class FillElement(val direction: String, val fraction: Float) : Modifier.Element {
    companion object {
        @JvmStatic fun width(fraction: Float) = FillElement("width", fraction)
        @JvmStatic fun height(fraction: Float) = FillElement("height", fraction)
        @JvmStatic fun size(fraction: Float) = FillElement("size", fraction)
    }
}

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this then FillElement.width(fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this then FillElement.height(fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this then FillElement.size(fraction)
fun Modifier.width(width: Dp): Modifier = this then LayoutElement("width", listOf(width))
fun Modifier.height(height: Dp): Modifier = this then LayoutElement("height", listOf(height))
fun Modifier.size(size: Dp): Modifier = this then LayoutElement("size", listOf(size, size))
fun Modifier.size(width: Dp, height: Dp): Modifier = this then LayoutElement("size", listOf(width, height))
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this then LayoutElement("heightIn", listOf(min, max))
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this then LayoutElement("widthIn", listOf(min, max))
fun Modifier.wrapContentHeight(): Modifier = this then LayoutElement("wrapContentHeight")

/** The weight of a child in a Row or Column. */
data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element
