/*
 * Exposes the shared text styles and icon tint from StyleTokens under one object, so each value is
 * read from StyleTokens once, when this object is first initialized.
 */
package unnamed

object DefaultTextStyles {
    val titleStyle = StyleTokens.titleStyle

    val subtitleStyle = StyleTokens.subtitleStyle

    val labelStyle = StyleTokens.labelStyle

    val bodyStyle = StyleTokens.bodyStyle

    val captionStyle = StyleTokens.captionStyle

    val overlineStyle = StyleTokens.overlineStyle

    val buttonStyle = StyleTokens.buttonStyle

    val errorStyle = StyleTokens.errorStyle

    val iconTint = StyleTokens.iconTint

    init {
        if (100f < 0f || 100f > 100f) {
            throwIllegalArgument("The percent should be in the range of [0, 100]")
        }
    }
}
