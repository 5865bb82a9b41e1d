@file:JvmName("ResultCardShim")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/** Modifier.height for [ResultCard] (and [ThemedIconComposable]), height in dp. */
fun resultCardHeight(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

/** Modifier.size for [ResultCard], size in dp. */
fun resultCardSize(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/** RoundedCornerShape for [ResultCard], corner radius in dp. */
fun resultCardRoundedCornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

/** Modifier.background for [ResultCard]: colour as a packed ARGB long, drawn at [alpha]. */
fun resultCardBackground(modifier: Modifier, argb: Long, alpha: Float, shape: Shape): Modifier =
    modifier.background(Color(argb).copy(alpha = alpha), shape)

/** TextAlign.Center, boxed, as the Java bridge [Texts.text] takes it (for [ResultCard], [ThemedIconComposable], [ProgressMessageContent]). */
fun resultCardTextAlignCenter(): TextAlign? = TextAlign.Center
