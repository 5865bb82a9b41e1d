/*
 * Sorts WeightedItem values by ascending weight, placing unanchored zero-weight WeightedNode
 * entries ahead of other zero weights.
 */
package unnamed

class WeightComparator<T> : Comparator<WeightedItem> {
    override fun compare(a: WeightedItem, b: WeightedItem): Int {
        val f = a.weight()
        // zero-weight nodes without an anchor are ranked as -1
        val lowerA = if (f == 0F && a is WeightedNode && a.anchor == null) -1F else a.weight()
        val lowerB = if (b.weight() == 0F && b is WeightedNode && b.anchor == null) -1F else b.weight()

        // Example: an unanchored node of weight 0 against an item of weight 0 compares -1 to 0, so
        // the node sorts first.
        return lowerA.compareTo(lowerB)
    }
}
