/*
 * Function that casts its input to RecordKey, looks it up in the map given at construction, and
 * returns the stored value cast to Integer.
 */
package app.auth;

import java.util.Map;
import java.util.function.Function;

public final class MapLookupFunction2 implements Function {
    public final Map lookup;

    public MapLookupFunction2(Map lookup) {
        this.lookup = lookup;
    }

    @Override
    public final Object apply(Object other) {
        return (Integer)lookup.get((RecordKey)other);
    }
}
