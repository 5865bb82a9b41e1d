// Stands in for androidx.compose.ui:ui (Android), layout: MeasurePolicy and Layout. The stand-in renderer
// measures nothing; a policy only names the layout (column, row, box) of its node.
package androidx.compose.ui.layout

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

interface MeasurePolicy {
    val name: String
    companion object {
        val Default: MeasurePolicy = named("layout")
        fun named(name: String, vararg values: Any?): MeasurePolicy = NamedPolicy(name, values.toList())
    }
}

private data class NamedPolicy(override val name: String, val values: List<Any?>) : MeasurePolicy

@Composable
fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy = MeasurePolicy.Default, content: @Composable () -> Unit = {}) {
    val localMap = currentComposer.currentCompositionLocalMap
    ReusableComposeNode<ComposeUiNode, Applier<Any>>(
        factory = ComposeUiNode.Constructor,
        update = {
            set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            set(modifier, ComposeUiNode.SetModifier)
        },
        content = content
    )
}
