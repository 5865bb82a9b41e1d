package app.auth;

import java.util.Map;
import java.util.function.Function;

final class MapCompute {
    private MapCompute() {
    }

    static Object computeIfAbsent(Map map, Object key, Function function) {
        return map.computeIfAbsent(key, function);
    }
}
