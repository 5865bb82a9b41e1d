package unnamed

/**
 * Requests a remeasure of the given node if it is attached.
 */
internal val RemeasureIfAttached: (LayoutNode) -> Unit = { node ->
    if (node.isAttached) {
        // Detached nodes are skipped without requesting a remeasure.
        node.requestRemeasure()
    }
}
