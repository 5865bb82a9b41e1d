package unnamed

import androidx.compose.animation.EnterExitState
import kotlin.jvm.internal.Lambda

/**
 * This is true only for EnterExitState.Visible; every other value yields false.
 */
object VisibilityPredicate : Lambda<Boolean>(1), (EnterExitState) -> Boolean {
    override fun invoke(visibility: EnterExitState): Boolean = visibility == EnterExitState.Visible
}
