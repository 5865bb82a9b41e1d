/*
 * Builds a six-entry map from twelve alternating key and value arguments by wrapping each adjacent
 * pair in a SimpleEntry and passing the array to MapBackport.ofEntries.
 */
package app.auth;

import java.util.AbstractMap;
import java.util.Map;

public final class PairMaps {

    // Only the id whose remainder is 1 builds the map
    public static Object dispatch(int cycleId, Object... p) {
        return switch (cycleId % (ReflectionHelper2.nextInt() ^ 0x512bda34)) {
            case 1 -> MapBackport.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(p[0], p[1]),
                    new AbstractMap.SimpleEntry<>(p[2], p[3]), new AbstractMap.SimpleEntry<>(p[4], p[5]),
                    new AbstractMap.SimpleEntry<>(p[6], p[7]), new AbstractMap.SimpleEntry<>(p[8], p[9]),
                    new AbstractMap.SimpleEntry<>(p[10], p[11])});
            default -> null;
        };
    }

    public static Map of(Object k0, Object v0, Object k1, Object v1, Object k2, Object v2, Object k3, Object v3, Object k4, Object v4, Object k5, Object v5) {
        // Pairs are formed by position, so p[10] and p[11] become the sixth entry; when the id's
        // remainder is not 1, of returns null instead of a map.
        return (Map) dispatch(83985, k0, v0, k1, v1, k2, v2, k3, v3, k4, v4, k5, v5);
    }
}
