package unnamed

import androidx.compose.ui.platform.ComposeView
import ch.zalvatix.access.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatusItemsTest {
    /** A badge without a tap handler still takes its long press: it is not disabled. */
    @Test
    fun aBadgeWithoutATapHandlerTakesALongPress() {
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent { StatusBadge(R.drawable.ic_bell, 2.0, {}, null, true) }
        assertFalse(view.printTree(), view.printTree().contains("disabled"))
    }
}
