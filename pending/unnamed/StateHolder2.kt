/*
 * Pairs a fresh Registry with a BoundedMap from CacheKey to CacheValue.
 */
package unnamed

class StateHolder2 {
    val registry = Registry()

    val cache = BoundedMap<CacheKey, CacheValue>(16)

}
