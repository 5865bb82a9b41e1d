// Stands in for androidx.navigation:navigation-common (Android): the argument types of a route (NavType),
// of which the app's IntArrayNavType is a collection type.
package androidx.navigation

import android.os.Bundle

abstract class NavType<T>(open val isNullableAllowed: Boolean) {
    abstract fun put(bundle: Bundle, key: String, value: T)

    abstract operator fun get(bundle: Bundle, key: String): T?

    abstract fun parseValue(value: String): T

    /** A value given again for the same argument; by default the new value replaces the previous one. */
    open fun parseValue(value: String, previousValue: T): T = parseValue(value)

    open fun serializeAsValue(value: T): String = value.toString()

    open val name: String = "nav_type"

    open fun valueEquals(value: T, other: T): Boolean = value == other

    override fun toString(): String = name

    companion object {
        @JvmField
        val IntType: NavType<Int> = object : NavType<Int>(false) {
            override val name: String = "integer"
            override fun put(bundle: Bundle, key: String, value: Int) = bundle.putInt(key, value)
            @Suppress("DEPRECATION")
            override fun get(bundle: Bundle, key: String): Int = bundle.get(key) as Int
            // Hex values ("0x...") are accepted as well as decimal ones.
            override fun parseValue(value: String): Int =
                if (value.startsWith("0x")) value.substring(2).toInt(16) else value.toInt()
        }
    }
}

/** A NavType whose values are collections, given in a route as one value per element. */
abstract class CollectionNavType<T>(isNullableAllowed: Boolean) : NavType<T>(isNullableAllowed) {
    abstract fun serializeAsValues(value: T): List<String>

    abstract fun emptyCollection(): T
}
