/*
 * Specializes the base class with V as both its second and third type.
 */
package unnamed

internal class ImmutableHashMap<K, V>(b: HashNode<K, V>, cs: Array<HashEntry<K, V>>)
  : ImmutableHashMapBase<K, V, V>(b, cs)
