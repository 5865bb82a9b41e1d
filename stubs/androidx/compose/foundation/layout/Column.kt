// Stands in for androidx.compose.foundation:foundation-layout (Android): Column
@file:JvmName("ColumnKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutWeightElement(weight, fill)
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this then LayoutElement("align", listOf(alignment))
    companion object : ColumnScope
}

@JvmOverloads
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer? = null, changed: Int = 0): MeasurePolicy =
    MeasurePolicy.named("column", verticalArrangement, horizontalAlignment)

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) = Layout(modifier, columnMeasurePolicy(verticalArrangement, horizontalAlignment)) { ColumnScope.content() }

