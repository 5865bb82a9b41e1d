/*
 * Builds a read-only map from an array of entries, rejecting null keys and values and treating a
 * repeated key as an argument error.
 */
package app.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ImmutableMaps5 {
    
    public static Map toUnmodifiableMap(Map.Entry[] entries) {
        return (Map) dispatch(254849, new Object[]{entries});
    }

    public static Object dispatch(int sel, Object... args) {
        switch(sel % (ObfuscationRuntime.factor() ^ 0x512bda34)) {
            case 1: {
                Map.Entry[] entries = (Map.Entry[])args[0];
                Map map = new HashMap<>(entries.length);
                for (Map.Entry entry : entries) {
                    Object key = entry.getKey();
                    // requireNonNull throws NullPointerException at the first null key or value,
                    // before that entry is stored.
                    Objects.requireNonNull(key);
                    Object value = entry.getValue();
                    Objects.requireNonNull(value);
                    // put returns the previous value for the key. For entries (a,1),(b,2),(a,3),
                    // the third put returns 1 and key a is reported, after which the method
                    // returns null instead of a map.
                    if (map.put(key, value) != null) {
                        ArgumentChecks.require(
                            Helpers.decodeString("",
                                (short) (KeyStream.getIntValue() ^ 0xffffb5d5),
                                (short) (KeyStream.getIntValue() ^ 0xffff9025)),
                            key
                        );
                        return null;
                    }
                }
                return Collections.unmodifiableMap(map);
            }
        }
        return null;
    }

}
