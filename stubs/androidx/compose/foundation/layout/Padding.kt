// Stands in for androidx.compose.foundation:foundation-layout (Android): padding, insets padding (kept by name).
@file:JvmName("PaddingKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

data class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal, vertical, horizontal, vertical)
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
