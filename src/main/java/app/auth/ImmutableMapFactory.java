package app.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.ByteMixer;

/**
 * Builds an unmodifiable map from an array of entries, rejecting null keys and values and treating
 * a repeated key as an error.
 */
public final class ImmutableMapFactory {
    public static Map of(Map.Entry[] entryArr) {
        // Sizing the map with the entry count spares the map some resizing while the entries are
        // added.
        HashMap hashMap = new HashMap(entryArr.length);
        for (Map.Entry entry : entryArr) {
            Object key = entry.getKey();
            Objects.requireNonNull(key);
            Object value = entry.getValue();
            // Because null values are refused, a non-null return from put can only mean the key
            // was already present. For entries (a,1), (b,2), (a,3), the third put returns 1 and
            // takes the duplicate branch.
            Objects.requireNonNull(value);
            if (hashMap.put(key, value) != null) {
                // the message is stored encoded and decoded only when needed
                short mask = (short) (MaskSource.get() ^ 0x693f);
                int[] codePoints = new int[15];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[count] = codec.encode(ByteMixer.mix(mask, mask, mask, count, codec.width(codePoint)));
                    count++;
                }
                // The decoded message and the offending key go to ArgumentChecks.require. If that
                // call returns, the method returns null instead of a map.
                ArgumentChecks.require(new String(codePoints, 0, count), key);
                return null;
            }
        }
        return Collections.unmodifiableMap(hashMap);
    }
}
