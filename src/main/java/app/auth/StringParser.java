/*
 * Function that casts its input to String and returns RequestQueue.createQueue for it.
 */
package app.auth;

import java.util.function.Function;

public final class StringParser implements Function {
    @Override
    public final Object apply(Object value) {
        // A value that is not a String throws ClassCastException.
        return RequestQueue.createQueue((String) value);
    }
}
