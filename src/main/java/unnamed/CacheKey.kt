package unnamed

/**
 * Base for values identified by their [cacheKey]; equality, hash code and string form use only the key.
 */
abstract class CacheKeyedValue {
    abstract val cacheKey: String

    abstract val value: Any

    /**
     * Equality ignores the value and the concrete subclass, so two subclasses with equal keys
     * compare equal. hashCode uses only the key to stay consistent.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CacheKeyedValue && cacheKey == other.cacheKey
    }

    final override fun hashCode(): Int {
        return cacheKey.hashCode()
    }

    final override fun toString(): String {
        return CacheKeyedValue::class.simpleName + "(cacheKey=" + cacheKey + ")"
    }
}
