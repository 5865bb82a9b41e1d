/*
 * Raw Function that casts each element to DerNode and returns its getData value; other types throw
 * ClassCastException.
 */
package app.auth;

import java.util.function.Function;

public final class ItemConverter implements Function {
    @Override
    public Object apply(Object element) {
        Object v = element;
        return ((DerNode) v).getData();
    }
}
