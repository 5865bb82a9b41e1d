package app.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.CharDecoderE;

public final class ImmutableMaps4 {
    /** Returns an unmodifiable map of the given entries. Keys and values must not
     * be null, and no key may appear twice.
     */
    public static Map of(Map.Entry[] elements) {
        Map m = new HashMap(elements.length);
        for (Map.Entry e : elements) {
            Object k = e.getKey();
            Objects.requireNonNull(k);
            Object v = e.getValue();
            Objects.requireNonNull(v);
            var r = m.put(k, v);
            if (r != null) {
                // `elements` contains two or more identical keys.
                short mask = (short) (CipherTweak.value() ^ 0x2d86);
                int[] codePoints = new int[15];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNextCodePoint()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[count] = CharDecoderE.decodeAt(mask, count, codec.width(codePoint), codec);
                    count++;
                }
                ArgumentChecks.require(new String(codePoints, 0, count), k);
                return null;
            }
        }
        return Collections.unmodifiableMap(m);
    }
}
