/*
 * Thin wrappers over Map.getOrDefault, where a missing key yields the given default.
 */
package app.auth;

import java.util.Map;

public final class MapDefaults2 {

    public static Object staticDispatch(int selector, Object... args) {
        if (selector % (DispatchKey.value() ^ 0x512bda34) != 1) {
            return null;
        }
        // For remainder 1, args are the map, the key and the default. A key that is present with a
        // null value returns null, not the default.
        return ((Map) args[0]).getOrDefault(args[1], args[2]);
    }

    public static <K, V> V getOrDefault3(Map<K, V> map, K key, V defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }
}
