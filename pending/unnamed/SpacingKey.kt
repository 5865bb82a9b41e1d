/*
 * A field spec built from a padding style: ZERO passes 2 (otherwise 1), and SPACE passes 2
 * (otherwise null). Equality and hashing use the style alone.
 */
package unnamed

class SpacingKey(val spacing: PaddingStyle) : NumericFieldSpec<TimeValue>(
    TimeFieldAccessors.primaryAccessor,
    if (spacing == PaddingStyle.ZERO) 2 else 1,
    if (spacing == PaddingStyle.SPACE) 2 else null
) {
    override fun equals(other: Any?): Boolean {
        if (other !is SpacingKey) return false
        val e = (other as SpacingKey).spacing
        return this.spacing == e
    }

    override fun hashCode(): Int {
        return this.spacing.hashCode()
    }

}
