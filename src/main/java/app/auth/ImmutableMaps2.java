package app.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A helper class for creating unmodifiable {@link Map} instances.
 */
public final class ImmutableMaps2 {

    /**
     * Converts an array of key-value pairs into an unmodifiable {@link Map}.
     * No {@code null} values and keys are allowed.
     *
     * @param pairs the array of key-value pairs.
     * @return an unmodifiable {@link Map} instance or {@code null} in case of error.
     * @throws NullPointerException if any of the keys or values are {@code null}
     */
    public static Map toUnmodifiableMap(Map.Entry[] pairs) {
        return (Map) createUnmodifiableMap(5793, new Object[]{pairs});
    }

    public static Object createUnmodifiableMap(int signature, Object... args) {
        int real = signature % (EntropySource.nextInt2() ^ 0x512BDA34);
        switch (real) {
            case 1:
                Map.Entry[] pairs = (Map.Entry[]) args[0];
                Map map = new HashMap(pairs.length);
                for (Map.Entry pair : pairs) {
                    Object key = pair.getKey();
                    Objects.requireNonNull(key);

                    Object value = pair.getValue();
                    Objects.requireNonNull(value);

                    // reports a duplicate mapping for a key
                    if (map.put(key, value) != null) {
                        short key1 = (short) (SeedSource.nextInt3() ^ 0x3510);
                        short key2 = (short) (SeedSource.nextInt3() ^ 0x4CFC);
                        ArgumentChecks.require(ReflectionHelper3.decodeString("", key1, key2), key);
                        return null;
                    }
                }
                // Collections.unmodifiableMap doesn't have validation for no null values / keys
                return Collections.unmodifiableMap(map);
        }
        return null;
    }

}
