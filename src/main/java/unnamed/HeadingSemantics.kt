package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** Semantics of a section title: it is a heading. */
class RegistrationHeadingSemantics : (Any?) -> Unit {
    override fun invoke(receiver: Any?) = (receiver as SemanticsPropertyReceiver).heading()
}

/** Semantics of the index-th section title of a form: a heading. */
class IndexedSemantics(@JvmField val index: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) = (receiver as SemanticsPropertyReceiver).heading()
}
