/*
 * Builds an unmodifiable map from an array of entries and rejects null keys and null values
 * through Objects.requireNonNull. A repeated key is reported through ArgumentFailure with a
 * decoded message and the key. dispatch routes one key to of.
 */
package app.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ImmutableMaps {
  public static Map of(Map.Entry[] entries) {
    HashMap map = new HashMap(entries.length);
    for (Map.Entry entry : entries) {
      Object key = Objects.requireNonNull(entry.getKey());
      Object value = Objects.requireNonNull(entry.getValue());
      // put returns the previous value. No value may be null, so a non-null result means the key
      // has already appeared.
      if (map.put(key, value) != null) {
        // duplicate key: decode the message and report it with the key
        short mask = (short) (SeedVault.value() ^ 0xffffd37e);
        int[] chars = new int[15];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int c = reader.next();
          CharCodec codec = CharCodec.of(c);
          chars[count] = codec.encode(codec.width(c) - (mask ^ count));
          count++;
        }
        ArgumentFailure.raise(new String(chars, 0, count), key);
        // Reached only if raise returns instead of throwing; the caller then gets null instead of
        // a map.
        return null;
      }
    }
    return Collections.unmodifiableMap(map);
  }

  public static Object dispatch(int k, Object... a) {
      switch (k % (DispatchSeed.value() ^ 0x512bda34)) {
case 1:
{
  return ImmutableMaps.of((java.util.Map.Entry[]) a[0]);
}
}
      return null;
  }

}
