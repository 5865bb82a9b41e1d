// Stands in for androidx.compose.foundation:foundation-layout (Android): padding, insets padding (kept by name).
@file:JvmName("PaddingKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

interface PaddingValues {
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp
    fun calculateTopPadding(): Dp
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp
    fun calculateBottomPadding(): Dp
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)
fun PaddingValues(horizontal: Dp, vertical: Dp): PaddingValues = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)

private data class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) start else end
    override fun calculateTopPadding() = top
    override fun calculateRightPadding(layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) end else start
    override fun calculateBottomPadding() = bottom
    override fun toString() = "PaddingValues(start=$start, top=$top, end=$end, bottom=$bottom)"
}

fun Modifier.padding(all: Dp): Modifier = this then LayoutElement("padding", listOf(all, all, all, all))
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this then LayoutElement("padding", listOf(horizontal, vertical, horizontal, vertical))
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this then LayoutElement("padding", listOf(start, top, end, bottom))
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this then LayoutElement("padding", listOf(paddingValues))
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this then LayoutElement("offset", listOf(x, y))
fun Modifier.imePadding(): Modifier = this then LayoutElement("imePadding")
fun Modifier.systemBarsPadding(): Modifier = this then LayoutElement("systemBarsPadding")
fun Modifier.navigationBarsPadding(): Modifier = this then LayoutElement("navigationBarsPadding")
fun Modifier.statusBarsPadding(): Modifier = this then LayoutElement("statusBarsPadding")
