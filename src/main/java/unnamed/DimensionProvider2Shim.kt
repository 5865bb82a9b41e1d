@file:JvmName("DimensionProvider2Shim")

package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Density.toPx for [DimensionProvider2], size in dp. */
fun dimensionProvider2ToPx(density: Density, sizeDp: Float): Float = with(density) { Dp(sizeDp).toPx() }
