/*
 * Holds shared validation values and a check that throws FieldMissingError naming the field when
 * its value is null.
 */
package unnamed

object FieldValidator {
    @JvmField
    val sharedCache = ClassCache(mg4(2))

    @JvmField
    val emptyValue = NullableEntry(null, null)

    @JvmStatic
    fun requireField(fieldName: String, fieldValue: Any?) {
        if (fieldValue == null) {
            throw FieldMissingError("Can not create a $fieldName from the given input: the field $fieldName is missing")
        }
    }
}
