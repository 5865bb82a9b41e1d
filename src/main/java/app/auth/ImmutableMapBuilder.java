/*
 * Turns an array of entries into an unmodifiable map, refusing null keys, null values and repeated
 * keys.
 */
package app.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ImmutableMapBuilder {
    public static Map build(Map.Entry[] entries) {
        // Sized to the entry count; an empty array gives an empty read-only map.
        final HashMap map = new HashMap(entries.length);
        for (final Map.Entry entry : entries) {
            final Object key = entry.getKey();
            // A null key or value throws NullPointerException when its entry is reached, and no
            // map is returned.
            Objects.requireNonNull(key);
            final Object value = entry.getValue();
            Objects.requireNonNull(value);
            // A key that appears twice is reported and no map is built
            if (map.put(key, value) != null) {
                ArgumentChecks.require(SystemUtil2.formatMessage("", (short) (SeedGenerator.getIntValue() ^ 0x1CD5), (short) (SeedGenerator.getIntValue() ^ 0x69A3)), key);
                // If ArgumentChecks.require returns normally, the caller gets null and not a
                // partial map.
                return null;
            }
        }
        // A read-only view over the HashMap, so iteration follows HashMap order, not array order.
        return Collections.unmodifiableMap((Map<?, ?>)map);
    }
}
