/*
 * A Function that casts its input to Integer and returns the result of passing it to
 * OptionalIntFactory4.of.
 */
package app.auth;

import java.util.function.Function;

public final class OptionalIntMapper implements Function {

    @Override
    public final Object apply(final Object t) {
        return OptionalIntFactory4.of((Integer) t);
    }

}
