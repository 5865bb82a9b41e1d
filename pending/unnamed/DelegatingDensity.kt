/*
 * Supplies placement-time values for a PlaceableNode. Layout direction, width, font scale and
 * density come straight from that node. Rulers are resolved by walking up the node's ancestors.
 * coordinates() gives none during alignment placement and then asks for a relayout.
 */
package unnamed

class DelegatingDensity(
    val node: PlaceableNode,
) : PlacedElement.PlacementScope() {
    override fun rulerValue(
        ruler: RulerLine,
        defaultValue: Float,
    ): Float {
        // A ruler with its own calculation skips the ancestor search and computes from this scope
        // and the default.
        val calculation = ruler.calculation
        if (calculation != null) {
            return calculation(this, defaultValue)
        }
        val node: PlaceableNode = this.node
        // During alignment placement no ruler is looked up and no read is recorded.
        if (node.isPlacingForAlignment) {
            return defaultValue
        }
        var current: PlaceableNode = node
        while (true) {
            val table = current.rulerValues
            // NaN means "not found", so a stored NaN also sends the search one level up.
            var value = Float.NaN
            if (table != null) {
                val index = ArrayLookup.indexOf(table.keys, ruler)
                if (index >= 0) {
                    value = table.values[index]
                }
            }
            if (!value.isNaN()) {
                // The read is registered with the node that held the value. The value is then
                // converted from that node's coordinates into this node's.
                current.recordRulerRead(node.layoutNode(), ruler)
                return ruler.calculateCoordinate(value, current.coordinates(), node.coordinates())
            }
            val parent: PlaceableNode? = current.parentNode()
            if (parent == null) {
                // At the root with no value, the read is registered there and the default is
                // returned.
                current.recordRulerRead(node.layoutNode(), ruler)
                return defaultValue
            }
            current = parent
        }
    }

    override fun layoutDirection(): LayoutDir {
        return node.getLayoutDirection()
    }

    override fun parentWidth(): Int {
        return node.measuredWidth()
    }

    override fun fontScale(): Float {
        return node.fontScale()
    }

    override fun getDensity(): Float {
        return node.getDensity()
    }

    override fun coordinates(): LayoutCoords? {
        val node: PlaceableNode = this.node
        val coordinates: LayoutCoords? = if (node.isPlacingForAlignment) null else node.coordinates()
        if (coordinates == null) {
            node.layoutNode().layoutDelegate.requestRelayout()
        }
        return coordinates
    }
}
