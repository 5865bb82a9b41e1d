// Stands in for androidx.compose.ui:ui (Android), LocalInspectionMode: the stand-in host is never a layout preview.
@file:JvmName("InspectionModeKt")

package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf

val LocalInspectionMode = staticCompositionLocalOf { false }
