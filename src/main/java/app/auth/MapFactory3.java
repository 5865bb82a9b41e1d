/*
 * Builds a five-entry map from alternating keys and values. Each pair is wrapped in an
 * AbstractMap.SimpleEntry, and the array is passed to MapBuilder2.fromEntries. mapOf forwards its
 * ten arguments to dispatch, which builds only when the selector's remainder is 1.
 */
package app.auth;

import java.util.AbstractMap;
import java.util.Map;

public final class MapFactory3 {
  // builds the map only when the selector matches the runtime key
  public static Object dispatch(final int selector, final Object... args) {
    // With a divisor of 2896, mapOf's 57921 is 20 × 2896 + 1, so the build runs.
    if (selector % (DispatchKeySource.nextKey() ^ 0x512bda34) != 1) {
      return null;
    }
    Object key0 = args[0];
    Object value0 = args[1];
    Object key1 = args[2];
    Object value1 = args[3];
    Object key2 = args[4];
    Object value2 = args[5];
    Object key3 = args[6];
    Object value3 = args[7];
    Object key4 = args[8];
    Object value4 = args[9];
    // Entries keep argument order: key0/value0 first, key4/value4 last.
    return MapBuilder2.fromEntries(new Map.Entry[] { new AbstractMap.SimpleEntry<>(key0, value0), new AbstractMap.SimpleEntry<>(key1, value1), new AbstractMap.SimpleEntry<>(key2, value2), new AbstractMap.SimpleEntry<>(key3, value3), new AbstractMap.SimpleEntry<>(key4, value4) });
  }

  public static <K extends Object, V extends Object> Map<K, V> mapOf(final K key0, final V value0, final K key1, final V value1, final K key2, final V value2, final K key3, final V value3, final K key4, final V value4) {
    return (Map<K, V>) dispatch(57921, key0, value0, key1, value1, key2, value2, key3, value3, key4, value4);
  }
}
