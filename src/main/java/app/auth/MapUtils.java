/*
 * Builds a two-entry map by wrapping each key-value pair in an AbstractMap.SimpleEntry and passing
 * both to ImmutableMapFactory.of, reached through the index-based invoke; getOrDefault simply
 * forwards to Map.getOrDefault.
 */
package app.auth;

import java.util.AbstractMap;
import java.util.Map;

public final class MapUtils {
    public static Map mapOf(Object k1, Object v1, Object k2, Object v2) {
        return (Map) invoke(249057, k1, v1, k2, v2);
    }

    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }

    public static Object invoke(int i, Object... args) {
        // The case is picked by the remainder of i divided by a value computed at run time from
        // EntropySource.nextInt2(); any remainder other than 1 returns null, so mapOf can return
        // null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                final Object k1 = args[0];
                final Object v1 = args[1];
                final Object k2 = args[2];
                final Object v2 = args[3];

                return ImmutableMapFactory.of(
                        new Map.Entry[]{
                                new AbstractMap.SimpleEntry(k1, v1),
                                new AbstractMap.SimpleEntry(k2, v2)
                        });
            }
        }
        return null;
    }
}
