package unnamed

import androidx.compose.animation.core.Easing

/** The easing that leaves the fraction as it is. */
class IdentityEasing : Easing {
    override fun transform(fraction: Float): Float = fraction
}
