package unnamed;

import app.auth.EntropySource;
import java.util.TreeMap;
import app.auth.ByteKey;

public final class HashMixerC {

    /** Stores value under key and hands back the EntropySource value that sizes the caller's padding. */
    public static int putMasked(int value, TreeMap<ByteKey, Integer> map, ByteKey key) {
        map.put(key, value);
        return EntropySource.nextInt2();
    }
}
