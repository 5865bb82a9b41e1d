/*
 * A Function that casts its argument to Set and wraps it with ValueSet2.ofSet; a non-Set argument
 * throws ClassCastException.
 */
package app.auth;

import java.util.Set;
import java.util.function.Function;

public final class SetMapper implements Function {
    @Override
    public final Object apply(Object t) {
        return ValueSet2.ofSet((Set) t);
    }
}
