/*
 * Adapts a Structure to StructureProvider by forwarding its range and bounds. Equality and hashing
 * delegate to the wrapped structure, so two wrappers are equal exactly when their structures are.
 */
package unnamed

class StructureWrapper<T>(val structure: Structure<T>) : StructureProvider<T> {
    override fun getRange():Range<T> = structure.range
    override fun getBounds():Bounds<T> = structure.bounds
    override fun equals(other: Any?): Boolean {
        if (other is StructureWrapper<*>) {
            val structure = other.structure
            if (this.structure == structure) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = structure.hashCode()
    override fun toString(): String {
        return "BasicFormatStructure($structure)"
    }
}
