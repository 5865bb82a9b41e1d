package unnamed

/**
 * Creates a new virtual [LayoutNode].
 */
internal val VirtualLayoutNodeConstructor: () -> LayoutNode = { LayoutNode(isVirtual = true) }
