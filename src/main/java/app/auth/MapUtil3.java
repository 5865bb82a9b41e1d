/*
 * Static wrapper that calls Map.computeIfAbsent with the given map, key and function and returns
 * that call's result.
 */
package app.auth;

import java.util.Map;
import java.util.function.Function;

public final class MapUtil3 {

    public static Object computeIfAbsent(final Map target, final Object key, final Function mapFunc) {
        return target.computeIfAbsent(key, mapFunc);
    }

}
