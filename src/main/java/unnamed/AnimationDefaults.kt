package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/**
 * Holds a default spring spec.
 */
object AnimationDefaults {
    // IntOffset.VisibilityThreshold is IntOffset(1, 1), packed as 4294967297L (1 in both 32-bit halves)
    val defaultSpec: SpringSpec<IntOffset> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
}
