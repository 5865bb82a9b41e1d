package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

/**
 * Traversable node that carries the [prefetchState] of a lazy layout.
 */
internal class TraversablePrefetchStateNode(
    var prefetchState: LazyLayoutPrefetchState
) : Modifier.Node() , TraversableNode {
    /**
     * The fixed key is shared by all instances, so traversal can find such nodes by key.
     */
    override val traverseKey: Any = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode"
}
