package unnamed;

import app.auth.RandomSource;
import java.util.TreeMap;
import app.auth.ByteKey;

public final class HashMixerD {

    /** Stores value under key and hands back the RandomSource value that sizes the caller's padding. */
    public static int putMasked(int value, TreeMap<ByteKey, Integer> map, ByteKey key) {
        map.put(key, value);
        return RandomSource.nextInt();
    }
}
