/*
 * Builds serializers lazily through factory and caches one for each Java class of the key. Each is
 * held by a soft reference, so memory pressure can drop it and the next find builds it again.
 */
package unnamed

import java.lang.ref.SoftReference

class ComposableCache<T>(
   val factory: (TypeKey<*>) -> TypeSerializer<T>
) : SerializerCache<T> {
    val entries = ClassRefCache<CachedValue<T>>()

    @Suppress("UNCHECKED_CAST")
    override fun find(key: TypeKey<Any>): TypeSerializer<T> {
        val entry = entries.get(ClassMapping.javaClassOf(key)) as SoftRefHolder<CachedValue<T>>
        var result = entry.reference.get()
        if (result == null) {
            // Locking on the per-class entry and checking again stops two threads from both
            // running factory for the same class.
            synchronized(entry) {
                result = entry.reference.get()
                if (result == null) {
                    val newResult = CachedValue(factory(key))
                    result = newResult
                    entry.reference = SoftReference(newResult)
                }
            }
        }
        // Both paths assign result, so the non-null assertion holds here.
        return result!!.value
    }

}
