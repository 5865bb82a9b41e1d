/*
 * Builds an unmodifiable map from an array of entries and refuses null keys, null values and
 * repeated keys. ofEntries is the typed entry point into the code-selected buildMap switch.
 */
package app.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ImmutableMaps3 {
  public static Object buildMap(int code, Object... args) {
    switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
        Map.Entry[] pairs = (Map.Entry[]) args[0];
        HashMap result = new HashMap<>(pairs.length);
        for (Map.Entry entry : pairs) {
          Object key = entry.getKey();
          Objects.requireNonNull(key);
          Object value = entry.getValue();
          Objects.requireNonNull(value);
          // Duplicate keys are rejected.
          if (result.put(key, value) != null) {
            // Null values are refused above, so a non-null result from put means the key repeated.
            // The message and the key go to ArgumentChecks.require, and null is returned if that
            // call returns.
            String message = ReflectionUtil.decodeName("", (short) (SeedSource.nextInt3() ^ 5112));
            ArgumentChecks.require(message, key);
            return null;
          }
        }
        return Collections.unmodifiableMap(result);
    }
    return null;
  }

  public static Map ofEntries(Map.Entry[] entries) {
    return (Map) buildMap(1, new Object[]{entries});
  }
}
