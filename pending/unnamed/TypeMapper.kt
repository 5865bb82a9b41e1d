/*
 * Functional mapper for RawValue.Entry input; map delegates to mapValue.
 */
package unnamed

fun interface TypeMapper<KotlinType> : ValueMapper<KotlinType, RawValue.Entry> {
    override fun map(value: RawValue.Entry): KotlinType {
        return mapValue(value) }
}
