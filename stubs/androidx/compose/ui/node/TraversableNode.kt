// Stands in for androidx.compose.ui:ui (Android), TraversableNode: a modifier node found by its key.
package androidx.compose.ui.node

interface TraversableNode {
    val traverseKey: Any
}
