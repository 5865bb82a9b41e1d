package app.auth;

import java.util.Map;
import java.util.function.Function;

/** Looks up a {@link RecordKey} by its integer id in the wrapped map. */
public final class MapLookupFunction5 implements Function {

    public final Map map;

    public MapLookupFunction5(Map key) {
        this.map = key;
    }

    @Override
    public final Object apply(Object arg) {
        Integer key = (Integer) arg;
        return (RecordKey) map.get(key);
    }
}
