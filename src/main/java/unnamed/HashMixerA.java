package unnamed;

import app.auth.KeyStream;
import java.util.TreeMap;
import app.auth.ByteKey;

public final class HashMixerA {

    /** Stores value under key and hands back the KeyStream value that sizes the caller's padding. */
    public static int putMasked(int value, TreeMap<ByteKey, Integer> map, ByteKey key) {
        map.put(key, value);
        return KeyStream.getIntValue();
    }
}
