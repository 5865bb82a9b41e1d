/*
 * Holds shared cubic Bézier easing curves and one IdentityEasing instance.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing

object ColorTokens {
    val colorPrimary = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
    val colorSecondary = CubicBezierEasing(0f, 0f, 0.2f, 1f)
    val colorAccent = CubicBezierEasing(0.4f, 0f, 1f, 1f)
    val indication = IdentityEasing()
}
