/*
 * Builds a map from exactly seven key/value pairs by wrapping each pair in a SimpleEntry and
 * passing the array to ImmutableMaps3.ofEntries.
 */
package app.auth;

import java.util.AbstractMap;
import java.util.Map;

public final class MapUtil {

  // Routes a numeric call code to mapOf; unknown codes yield null.
  public static Object dispatchStatic(int code, Object... args) {
    if (code % (KeyBase.value() ^ 0x512bda34) != 1) {
      return null;
    }
    // args must hold at least fourteen elements in alternating key, value order; a shorter array
    // throws ArrayIndexOutOfBoundsException.
    return mapOf(args[0], args[1], args[2], args[3], args[4], args[5], args[6],
        args[7], args[8], args[9], args[10], args[11], args[12], args[13]);
  }

  public static Map mapOf(Object key1, Object value1,
      Object key2, Object value2, Object key3, Object value3, Object key4,
      Object value4, Object key5, Object value5, Object key6, Object value6,
      Object key7, Object value7) {

    return ImmutableMaps3.ofEntries(new Map.Entry[] {
        new AbstractMap.SimpleEntry<>(key1, value1),
        new AbstractMap.SimpleEntry<>(key2, value2),
        new AbstractMap.SimpleEntry<>(key3, value3),
        new AbstractMap.SimpleEntry<>(key4, value4),
        new AbstractMap.SimpleEntry<>(key5, value5),
        new AbstractMap.SimpleEntry<>(key6, value6),
        new AbstractMap.SimpleEntry<>(key7, value7)});
  }
}
