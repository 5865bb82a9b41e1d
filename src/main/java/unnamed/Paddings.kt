package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Padding for lowered composables, sizes in dp; the mask names the arguments the caller left at their
 * default, which is 0 dp and already passed as 0.
 */
object Paddings {
    @JvmStatic
    @JvmOverloads
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int = 0): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic
    @JvmOverloads
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int = 0): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
}
