/*
 * A modifier node that writes its float and flag into the parent data, reusing an existing
 * NodeParentData or creating one from 0.
 */
package unnamed

import androidx.compose.ui.Modifier

class StateNode : Modifier.Node(), ParentDataModifier {

    var floatValue = 0f
    var enabled = false

    override fun modifyParentData(
        density: LayoutDensity,
        obj: Any?
    ): Any {
        return (obj as? NodeParentData ?: NodeParentData(0)).apply {
            this.value = floatValue
            this.flag = enabled
        }
    }
}
