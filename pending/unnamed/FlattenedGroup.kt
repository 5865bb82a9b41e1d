/*
 * Builds a node group whose items list holds its children, with each FlattenedGroup child replaced
 * by that child's own items.
 */
package unnamed

import java.util.ArrayList

class FlattenedGroup(list: List<Node>) : Node(), NodeGroup {

    @JvmField
    val items = ArrayList<Node>()

    init {
        // Nested groups are flattened into this group's items
        for (node in list) {
            // A FlattenedGroup child contributes its items, so one level of splicing lifts its
            // contents up.
            if (node is FlattenedGroup) {
                items += node.getItems()
            } else {
                items += node
            }
        }
    }

    override fun getItems(): List<Node> = items
}
