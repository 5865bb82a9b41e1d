// Stands in for androidx.compose.ui:ui-graphics (Android): Canvas, over the Android canvas it draws on.
@file:JvmName("AndroidCanvas_androidKt")

package androidx.compose.ui.graphics

interface Canvas

/** The Android canvas under this one. */
val Canvas.nativeCanvas: android.graphics.Canvas get() = (this as AndroidCanvas).internalCanvas

class AndroidCanvas(val internalCanvas: android.graphics.Canvas) : Canvas
