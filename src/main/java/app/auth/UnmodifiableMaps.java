/*
 * Builds a read-only map from an array of entries; requireNonNull rejects a null key or value, and
 * a repeated key is treated as a failure.
 */
package app.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class UnmodifiableMaps {

    public static Map toUnmodifiableMap(Map.Entry[] entries) {
        Map tempMap = new HashMap(entries.length);

        for (Map.Entry entry : entries) {
            Object k = Objects.requireNonNull(entry.getKey());
            Object v = Objects.requireNonNull(entry.getValue());
            // Values are non-null, so a non-null result from put means a duplicate key;
            // ArgumentChecks.require then receives the key and null is returned.
            if (tempMap.put(k, v) != null) {
                ArgumentChecks.require(ReflectionUtils3.shiftChars("", (short) (RandomSource.nextInt() ^ 0xffffafa2), (short) (RandomSource.nextInt() ^ 0xffffc08f)), k);
                return null;
            }
        }

        return Collections.unmodifiableMap(tempMap);
    }
}
