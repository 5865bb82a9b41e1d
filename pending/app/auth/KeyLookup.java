/*
 * Adapts a map to a Function: apply casts its argument to CacheKey, looks it up in the wrapped map
 * and returns the stored value as an Integer.
 */
package app.auth;

import java.util.Map;
import java.util.function.Function;

public final class KeyLookup implements Function {
    public final Map lookup;

    public KeyLookup(Map lookup) {
        this.lookup = lookup;
    }

    @Override // java.util.function.Function
    public final Object apply(Object x0) {
        // An argument that is not a CacheKey, or a stored value that is not an Integer, throws
        // ClassCastException.
        Integer num = (Integer) this.lookup.get((CacheKey) x0);
        return num;
    }
}
