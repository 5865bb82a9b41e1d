// Stands in for androidx.compose.ui:ui (Android): the one way the stand-in widgets emit a node of a role
// (text, button, field, image, checkbox, switch, sheet, dialog...) into the tree through the real runtime.
package androidx.compose.ui.node

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.ui.Modifier

@Composable
fun ElementNode(
    role: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    enabled: Boolean = true,
    selected: Boolean? = null,
    onClick: (() -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null,
    content: @Composable () -> Unit = {}
) {
    ReusableComposeNode<LayoutNode, Applier<Any>>(
        factory = { LayoutNode(role) },
        update = {
            set(role) { this.role = it }
            set(text) { this.text = it }
            set(enabled) { this.enabled = it }
            set(selected) { this.selected = it }
            set(onClick) { this.onClick = it }
            set(onValueChange) { this.onValueChange = it }
            set(modifier) { this.modifier = it }
        },
        content = content
    )
}
