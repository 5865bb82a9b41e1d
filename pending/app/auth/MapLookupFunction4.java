/*
 * Adapts a map into a Function that casts each input to MapKey and returns the stored value as
 * Integer.
 */
package app.auth;

import java.util.Map;
import java.util.function.Function;

public final class MapLookupFunction4 implements Function {

    public final Map map;

    public MapLookupFunction4(Map map) {
        this.map = map;
    }

    @Override
    public final Object apply(Object t) {
        return (Integer)map.get((MapKey)t);
    }
}
