// Stands in for androidx.compose.ui:ui (Android), ComposedModifier.kt: materialize, which the lowered
// node emission calls before setting a node's modifier (the stand-in has no composed elements to expand).
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materialize(modifier: Modifier?): Modifier = modifier ?: Modifier
