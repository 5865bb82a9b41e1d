package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

/** Two actions side by side, each a button that runs it. */
object DualActionContent {
    @JvmStatic
    @Composable
    fun render(firstAction: () -> Any?, secondAction: () -> Any?) {
        Row {
            Button(onClick = { firstAction() }) {}
            Button(onClick = { secondAction() }) {}
        }
    }
}
