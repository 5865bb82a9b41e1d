package unnamed

/**
 * Simple map wrapper that keeps the map and its name together.
 */
class NamedMap<K, V>(
    val map: KeyValueStore<K, V>,
    override val name: String
) : NamedLookup<K, V> {

    override fun lookup(k: K): V? {
        return map.get(k)
    }

    // Stores the value when the key is unset; returns the stored value only when it differs.
    override fun register(k: K, v: V): V? {
        val current = map.get(k)
        // A stored null counts as unset, so it is replaced.
        if (current == null) {
            map.put(k, v)
            return null
        } else if (current == v) {
            return null
        } else {
            return current
        }
    }
}
