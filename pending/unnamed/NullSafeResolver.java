/*
 * Returns the first argument when it is non-null. Otherwise it returns the second argument if that
 * is an su8, and null if not. For example, (null, an su8 x) gives x.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NullSafeResolver implements Function2 {
    @Override
    public final Object invoke(Object temp, Object key) {
        su8 validKey = (su8) temp;
        rp1.a element = (rp1.a) key;
        if (validKey != null) {
            return validKey;
        }
        if (element instanceof su8) {
            su8 castKey = (su8) element;
            return castKey;
        }
        return null;
    }
}
