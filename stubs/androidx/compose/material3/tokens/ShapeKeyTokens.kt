// Stands in for androidx.compose.material3:material3 (Android), tokens: the shape keys of the theme's Shapes.
package androidx.compose.material3.tokens

enum class ShapeKeyTokens {
    CornerExtraExtraLarge, CornerExtraLarge, CornerExtraLargeIncreased, CornerExtraLargeTop, CornerExtraSmall,
    CornerExtraSmallTop, CornerFull, CornerLarge, CornerLargeEnd, CornerLargeIncreased, CornerLargeStart,
    CornerLargeTop, CornerMedium, CornerNone, CornerSmall,
}
