/*
 * Forwards to Map.computeIfAbsent, which stores a computed value for an absent key.
 */
package app.auth;

import java.util.Map;
import java.util.function.Function;

public final class MapCompat {

    public static Object computeIfAbsent(Map map, Object key, Function fn) {

        return map.computeIfAbsent(key, fn);
    }
}
