/*
 * Builds a read-only map from an array of entries and rejects null keys, null values and repeated
 * keys.
 */
package app.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class MapBuilder2 {
  // Builds an unmodifiable map from the entries; a repeated key is reported.
  public static Object dispatchFromEntries(int code, Object... args) {
    if (code % (EntropySource.nextInt2() ^ 0x512bda34) != 1) {
      return null;
    }
    Map.Entry[] entries = (Map.Entry[]) args[0];
    HashMap map = new HashMap<>(entries.length);
    for (Map.Entry e : entries) {
      // A null key or null value throws NullPointerException here, before anything is inserted for
      // that entry.
      Object k = Objects.requireNonNull(e.getKey());
      Object v = Objects.requireNonNull(e.getValue());
      // Values are never null at this point, so a non-null result from put means the key was
      // already there; for example, entries (a,1) and then (a,2) report a on the second put.
      if (map.put(k, v) != null) {
        ArgumentChecks.require(KeyErrors.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffb1f7),
            (short) (KeyStream.getIntValue() ^ 0xffffd8cc)), k);
        // A duplicate yields null when require returns.
        return null;
      }
    }
    // Returns a read-only view over a map that no other code holds.
    return Collections.unmodifiableMap(map);
  }

  public static Map fromEntries(Map.Entry[] entries) {
    return (Map) dispatchFromEntries(199825, new Object[]{entries});
  }
}
