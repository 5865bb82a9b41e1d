package unnamed

/**
 * Plain class with hand-written equals and hashCode over all eight slots; a new slot must be added
 * to both and to toString.
 */
class Shapes(
    val extraSmall: ShapeSpec = DefaultShapes.extraSmall,
    val small: ShapeSpec = DefaultShapes.small,
    val medium: ShapeSpec = DefaultShapes.medium,
    val large: ShapeSpec = DefaultShapes.large,
    val extraLarge: ShapeSpec = DefaultShapes.extraLarge,
    val largeIncreased: ShapeSpec = DefaultShapes.largeIncreased,
    val extralargeIncreased: ShapeSpec = DefaultShapes.extraLargeIncreased,
    val extraExtraLarge: ShapeSpec = DefaultShapes.extraExtraLarge,
) {
    override fun equals(other: Any?): Boolean {
        // The same instance is equal without comparing slots.
        if (this === other) {
            return true
        }
        if (other !is Shapes) {
            return false
        }
        if (extraSmall != other.extraSmall) {
            return false
        }
        if (small != other.small) {
            return false
        }
        if (medium != other.medium) {
            return false
        }
        if (large != other.large) {
            return false
        }
        if (extraLarge != other.extraLarge) {
            return false
        }
        if (largeIncreased != other.largeIncreased) {
            return false
        }
        if (extralargeIncreased != other.extralargeIncreased) {
            return false
        }
        if (extraExtraLarge != other.extraExtraLarge) {
            return false
        }
        return true
    }

    /**
     * Standard 31-multiplier hash over the slots in declaration order, matching the fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        result = 31 * result + largeIncreased.hashCode()
        result = 31 * result + extralargeIncreased.hashCode()
        result = 31 * result + extraExtraLarge.hashCode()
        return result
    }

    /**
     * Lists largeIncreased before extraLarge, unlike the declaration order.
     */
    override fun toString(): String =
        "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, largeIncreased=$largeIncreased" +
            ", extraLarge=$extraLarge, extralargeIncreased=$extralargeIncreased, extraExtraLarge=$extraExtraLarge)"
}
