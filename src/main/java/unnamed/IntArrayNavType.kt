/*
 * Moves IntArray navigation arguments between Bundle storage and strings: put and get handle the
 * Bundle, parseValue turns one string into one element, and serializeAsValues yields one string
 * per element. A null array is stored as a null string under the key, which get then reports as
 * null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.CollectionNavType
import androidx.navigation.NavType

/**
 * [NavType] implementation for IntArray arguments. The argument is stored in a
 * Bundle using `Bundle.putIntArray()`; each parsed value appends one element to
 * the previously parsed array.
 */
@Suppress("DEPRECATION")
public class IntArrayNavType(isNullableAllowed: Boolean) : CollectionNavType<IntArray?>(isNullableAllowed) {

    override val name: String = "integer[]"

    override fun put(
        bundle: Bundle,
        key: String,
        value: IntArray?
    ) {
        if (value != null) {
            bundle.putIntArray(key, value)
        } else {
            bundle.putString(key, null)
        }
    }

    override fun get(bundle: Bundle, key: String): IntArray? {
        // An absent key or one holding null yields null; a key holding a value that is not an
        // IntArray reaches keyOrValueNotFoundError.
        if (bundle.containsKey(key) && bundle.get(key) != null) {
            return bundle.getIntArray(key) ?: keyOrValueNotFoundError(key)
        }
        return null
    }

    override fun parseValue(value: String): IntArray {
        return parseIntArray(value)
    }

    override fun parseValue(value: String, previousValue: IntArray?): IntArray {
        val parsed = parseIntArray(value)
        return if (previousValue != null) {
            // Only the first parsed element is appended: previous [1, 2] and "3" give [1, 2, 3].
            val newArray = previousValue.copyOf(previousValue.size + 1)
            parsed.copyInto(
                destination = newArray,
                destinationOffset = previousValue.size,
                startIndex = 0,
                endIndex = 1
            )
            newArray
        } else {
            parsed
        }
    }

    override fun valueEquals(value: IntArray?, other: IntArray?): Boolean {
        // Boxing to Array<Int> compares by content; two nulls are equal, while null and an empty
        // array are not.
        val valueCopy = value?.toTypedArray()
        val otherCopy = other?.toTypedArray()
        return valueCopy.contentEquals(otherCopy)
    }

    override fun serializeAsValues(value: IntArray?): List<String> {
        return value?.map { it.toString() } ?: emptyList()
    }

    override fun emptyCollection(): IntArray = IntArray(0)

    companion object {
        @JvmStatic
        private fun parseIntArray(
            value: String
        ): IntArray {
            val parser = NavType.IntType
            // IntType.parseValue throws on text that is not an integer, so both parseValue
            // overloads throw too.
            return intArrayOf(parser.parseValue(value))
        }
    }
}
