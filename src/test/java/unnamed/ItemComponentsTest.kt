package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rows that lowered composables call through ItemComponents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItemComponentsTest {
    @Test
    fun aToggleRowWithItsOwnModifierAndTheDefaultEnabledCanBeTapped() {
        var toggled = false
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent { ItemComponents.toggleItem(AnnotatedString("Remember"), false, Modifier, false, { toggled = true }, currentComposer, 0) }
        view.waitForIdle()
        assertTrue(view.printTree(), view.click("Remember") && toggled)
    }
}
