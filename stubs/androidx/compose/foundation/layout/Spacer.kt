// Stands in for androidx.compose.foundation:foundation-layout (Android): Spacer, an empty layout node.
@file:JvmName("SpacerKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

@Composable
fun Spacer(modifier: Modifier) = Layout(modifier, MeasurePolicy.named("spacer"))
