/*
 * Adapts a map to a Function: apply casts its argument to Integer, looks it up, and casts the
 * result to MappedValue.
 */
package app.auth;

import java.util.Map;
import java.util.function.Function;

public final class MapLookupFunction3 implements Function {
    public final Map map;

    public MapLookupFunction3(final Map map) {
        this.map = map;
    }

    @Override
    public final Object apply(final Object o) {
        return (MappedValue) this.map.get((Integer) o);
    }
}
