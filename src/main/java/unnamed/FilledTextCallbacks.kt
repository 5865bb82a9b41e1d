package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

// The modifier blocks of FilledTextContent.

/** Names the text by [label]'s current value. */
class StateCallback(private val kind: Int, private val label: State<String>) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label.value
    }
}

/** Adds the caller's modifier held in [modifier]. */
class ControllerCallback(private val kind: Int, private val modifier: State<Modifier>) : (Modifier) -> Modifier {
    override fun invoke(receiver: Modifier): Modifier = receiver then modifier.value
}

/** Marks the text as something to tap. */
class ClickCallback : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }
}
