package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The button of a result card: closes the message the host shows, then runs [action] ([kind] 1). */
class ClickActions(
    private val scope: CoroutineScope,
    private val host: SnackbarHostState,
    private val action: Action,
    private val kind: Int,
) : Action {
    override fun invoke(): Any? {
        scope.launch {
            host.currentSnackbarData?.dismiss()
            action()
        }
        return Unit
    }
}

/** The pages the about screen links to; a page's title is its heading. */
enum class InfoPage { CHANGELOG, PRIVACY, TERMS }

/** A section under its label: the label, read as a heading, then [content]. */
@Composable
fun LabeledSection(label: String, content: @Composable () -> Unit) {
    Column {
        Text(label, Modifier.semantics { heading() }, style = AppTypography.sectionTitle)
        content()
    }
}
