// Stands in for androidx.compose.ui:ui-graphics (Android): GraphicsLayer, as a type only (the stand-in renderer records no layers).
package androidx.compose.ui.graphics.layer

class GraphicsLayer
