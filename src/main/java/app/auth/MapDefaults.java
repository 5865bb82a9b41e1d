/*
 * Looks up a key in a Map through dispatch and returns the mapped value or the given default; a
 * case that does not match returns null instead.
 */
package app.auth;

import java.util.Map;

public final class MapDefaults {

    public static Object dispatch(int switchNumber, Object... args) {
        switch ((switchNumber % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 1:
                return ((Map) args[0]).getOrDefault(args[1], args[2]);
            default:
                return null;
        }
    }

    public static Object getOrDefault2(Map map, Object key, Object defaultValue) {
        return dispatch(225889, map, key, defaultValue);
    }
}
