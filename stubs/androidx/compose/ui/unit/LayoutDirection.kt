// Stands in for androidx.compose.ui:ui-unit (Android): LayoutDirection.
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }
