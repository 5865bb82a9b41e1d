/*
 * Builds an unmodifiable map from an array of entries, rejecting null keys, null values and
 * duplicate keys. fromEntries forwards to buildMap. buildMap copies the entries into a HashMap
 * presized to the array length and wraps the result.
 */
package app.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Creates an unmodifiable map from entry array.
 * Validates keys/values are non-null and keys are unique.
 */
public final class MapBuilder {

    // The operation id is reduced modulo a value derived at runtime.
    public static Object buildMap(int n, Object... params) {
        if (n % (EntropySource.nextInt2() ^ 0x512bda34) != 1) {
            return null;
        }
        final Map.Entry<Object, Object>[] arr = (Map.Entry<Object, Object>[]) params[0];
        final HashMap<Object, Object> mContent = new HashMap<>(arr.length);
        for (final Map.Entry<Object, Object> entry : arr) {
            // A null key or value throws NullPointerException from Objects.requireNonNull before
            // anything is stored for that entry.
            final Object key = Objects.requireNonNull(entry.getKey());
            final Object val = Objects.requireNonNull(entry.getValue());
            // put returns the previous value, which is never null here because values are checked,
            // so a non-null result means the key repeated; ArgumentChecks.require then gets a
            // built message and the key.
            if (mContent.put(key, val) != null) {
                short seed = (short) (EntropySource.nextInt2() ^ 0xffffbe74);
                short step = (short) (EntropySource.nextInt2() ^ 0xfffffd9a);
                int[] codes = new int[15];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    short[] table = KeyTable.VALUES;
                    codes[count] = codec.encode((table[count % table.length] ^ count * step + (seed + seed)) + value);
                    count++;
                }
                ArgumentChecks.require(new String(codes, 0, count), key);
                return null;
            }
        }
        // The returned view is read-only, and the entry array itself is not kept.
        return Collections.unmodifiableMap(mContent);
    }

    public static Map<Object, Object> fromEntries(final Map.Entry<Object, Object>[] arr) {
        return (Map<Object, Object>) buildMap(1, new Object[]{arr});
    }
}
