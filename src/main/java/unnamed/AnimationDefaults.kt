package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/**
 * Holds a default spring spec.
 */
object AnimationDefaults {
    // 4294967297L packs the value 1 into both 32-bit halves
    val defaultSpec: SpringSpec<IntOffset> =
        spring(stiffness = 400.0F, visibilityThreshold = IntOffset(1, 1))
}
