package unnamed;

import app.auth.SeedSource;
import java.util.TreeMap;
import app.auth.ByteKey;

public final class HashMixerB {

    /** Stores value under key and hands back the SeedSource value that sizes the caller's padding. */
    public static int putMasked(int value, TreeMap<ByteKey, Integer> map, ByteKey key) {
        map.put(key, value);
        return SeedSource.nextInt3();
    }
}
