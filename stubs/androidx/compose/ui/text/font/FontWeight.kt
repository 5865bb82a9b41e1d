// Stands in for androidx.compose.ui:ui-text (Android): FontWeight.
package androidx.compose.ui.text.font

data class FontWeight(val weight: Int) {
    companion object { val Normal = FontWeight(400); val Medium = FontWeight(500); val SemiBold = FontWeight(600); val Bold = FontWeight(700) }
}
