package app.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.CharDecoderA;

/** Static helpers that build an unmodifiable map from an entry array. */
public final class ImmutableMapKt {

    /**
     * Builds an unmodifiable map from the entry array in {@code args[0]}, rejecting null keys, null values and
     * duplicate keys, when the op-code selects it; otherwise returns null.
     */
    public static Object dispatchMap(int opCode, Object... args) {
        switch (opCode % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 1: {
                Map.Entry[] entries = (Map.Entry[]) args[0];
                HashMap map = new HashMap<>(entries.length);
                for (Map.Entry entry : entries) {
                    Object key = entry.getKey();
                    Objects.requireNonNull(key);
                    Object value = entry.getValue();
                    Objects.requireNonNull(value);
                    if (map.put(key, value) != null) {
                        // Decodes the obfuscated message text
                        short key1 = (short) (RandomSource.nextInt() ^ 0xFFFFF78B);
                        short key2 = (short) (RandomSource.nextInt() ^ 0xFFFFF2AA);
                        int[] codePoints = new int[15];
                        CodePointIterator iterator = new CodePointIterator("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharTable table = CharTable.of(codePoint);
                            codePoints[count] = CharDecoderA.decode(key1, count, table.width(codePoint), key2, table);
                            count++;
                        }
                        DuplicateKeyReporter.report(new String(codePoints, 0, count), key);
                        return null;
                    }
                }
                return Collections.unmodifiableMap(map);
            }
            default:
                return null;
        }
    }

    public static Map toImmutableMap(Map.Entry[] entries) {
        return (Map) dispatchMap(8689, new Object[]{entries});
    }
}
