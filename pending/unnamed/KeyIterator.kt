/*
 * Returns only keys from an interleaved key-value buffer, stepping two slots.
 */
package unnamed

class KeyIterator<K, V> : NodeIterator<K, V, K>() {
    override fun next(): K {
        val current = this.index
        this.index = current + 2
        return buffer[current] as K
    }
}
