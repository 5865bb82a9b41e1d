package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.staticCompositionLocalOf

/** The shared transition scope around the screens, for their shared elements. */
val LocalTransitionScope = staticCompositionLocalOf<SharedTransitionScope> { error("No SharedTransitionScope provided") }

/** The animated visibility scope of the shown screen. */
val LocalVisibilityScope = staticCompositionLocalOf<AnimatedVisibilityScope> { error("No AnimatedVisibilityScope provided") }
