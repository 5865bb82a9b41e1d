package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.staticCompositionLocalOf

/** The shared transition scope around the screens, for their shared elements. */
val LocalTransitionScope = staticCompositionLocalOf<SharedTransitionScope> { error("No SharedTransitionScope provided") }
