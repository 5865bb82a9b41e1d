/*
 * Holds a selection range over a text layout and builds anchors whose direction is read from the
 * layout at the given offset.
 */
package unnamed

class SelectionInfo(
    val start: Int,
    val end: Int,
    val prevOffset: Int,
    val text: TextLayout,
) {
    fun createSelectionAt(handlePosition: Int) = Selection.Anchor(
        TextLayoutUtils.directionAt(text, handlePosition),
        handlePosition,
        1L
    )

    /**
     * The id is always printed as 1, and each anchor gets 1L.
     */
    override fun toString(): String {
        return "SelectionInfo(" +
            "id=1, " +
            "range=($start-${TextLayoutUtils.directionAt(text, start)},$end-${TextLayoutUtils.directionAt(text, end)}), " +
            "prevOffset=$prevOffset" +
            ")"
    }
}
