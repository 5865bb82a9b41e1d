// Stands in for androidx.compose.ui:ui-graphics (Android): Paint and Outline, as types only (the stand-in renderer does not draw).
package androidx.compose.ui.graphics

interface Paint

sealed class Outline
