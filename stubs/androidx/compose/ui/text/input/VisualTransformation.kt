// Stands in for androidx.compose.ui:ui-text (Android): VisualTransformation, as a type only (the stand-in field shows its text as is).
package androidx.compose.ui.text.input

interface VisualTransformation
