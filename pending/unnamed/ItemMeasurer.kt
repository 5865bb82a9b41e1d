/*
 * Subclass of pn4 that builds an on4 for each measured item, passing its fixed alignment, paddings
 * and duration with the layout direction from scope.d and owner.n.
 */
package unnamed

class ItemMeasurer(
    key: Long,
    parent: zm4,
    private val scope: xl4,
    private val count: Int,
    private val spacing: Int,
    private val alignment: qd.b,
    private val startPadding: Int,
    private val endPadding: Int,
    private val duration: Long,
    private val owner: bo4
) : pn4(key, parent, scope) {
    /**
     * Example: with count 5, index 4 gets spacing 0 and indices 0 to 3 get spacing; with count 0
     * no index matches, so every item gets spacing.
     */
    override fun a(index: Int, key: Any?, contentType: Any?, placeables: List<na6>, constraints: Long): on4 {
        // The last item gets no trailing spacing
        return on4(
            index,
            placeables,
            alignment,
            scope.d.getLayoutDirection(),
            startPadding,
            endPadding,
            if (index == count - 1) 0 else spacing,
            duration,
            key,
            contentType,
            owner.n,
            constraints
        )
    }
}
