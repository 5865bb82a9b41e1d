package app.auth;

import java.util.AbstractMap;
import java.util.Map;

public final class MapFactory2 {
    public static Object createMap(int a, Object... args) {
        switch (a % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                Object k1 = args[0];
                Object v1 = args[1];
                Object k2 = args[2];
                Object v2 = args[3];
                Object k3 = args[4];
                Object v3 = args[5];
                Object k4 = args[6];
                Object v4 = args[7];
                Object k5 = args[8];
                Object v5 = args[9];
                Object k6 = args[10];
                Object v6 = args[11];
                return MapBuilder.fromEntries(new Map.Entry[]{
                        new AbstractMap.SimpleEntry(k1, v1),
                        new AbstractMap.SimpleEntry(k2, v2),
                        new AbstractMap.SimpleEntry(k3, v3),
                        new AbstractMap.SimpleEntry(k4, v4),
                        new AbstractMap.SimpleEntry(k5, v5),
                        new AbstractMap.SimpleEntry(k6, v6)
                });
        }
        return null;
    }

    public static Map mapOf(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3, Object k4, Object v4, Object k5, Object v5, Object k6, Object v6) {
        return (Map) createMap(176657, k1, v1, k2, v2, k3, v3, k4, v4, k5, v5, k6, v6);
    }
}
