/*
 * Holds four alpha values, one per interaction kind, with equality, hashing and a readable string
 * all based on those four values.
 */
package unnamed

/**
 * Represents the alpha value used for each interaction for a ripple.
 */
internal class RippleAlpha(
    val draggedAlpha: Float,
    val focusedAlpha: Float,
    val hoveredAlpha: Float,
    val pressedAlpha: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleAlpha) return false
        return draggedAlpha == other.draggedAlpha &&
            focusedAlpha == other.focusedAlpha &&
            hoveredAlpha == other.hoveredAlpha &&
            pressedAlpha == other.pressedAlpha
    }

    /**
     * Combines the four Float hashes in declaration order with the multiplier 31, giving 31 * (31
     * * (31 * dragged + focused) + hovered) + pressed.
     */
    override fun hashCode(): Int {
        var result = draggedAlpha.hashCode()
        result = 31 * result + focusedAlpha.hashCode()
        result = 31 * result + hoveredAlpha.hashCode()
        result = 31 * result + pressedAlpha.hashCode()
        return result
    }

    override fun toString(): String =
        "RippleAlpha(draggedAlpha=$draggedAlpha, focusedAlpha=$focusedAlpha, " +
            "hoveredAlpha=$hoveredAlpha, pressedAlpha=$pressedAlpha)"
}
