package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

// The modifier blocks of FilledTextContent and ScaffoldContentLambda.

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

/** ScaffoldContentLambda's box modifier: the box is marked selected while [state] holds true. */
class StateModifierFactory(private val state: State<Boolean>) : (Modifier) -> Modifier {
    override fun invoke(receiver: Modifier): Modifier = receiver.semantics { selected = state.value }
}
