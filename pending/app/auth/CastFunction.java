/*
 * A Function that casts its input to CastSource, then checks it against the Class held in c and
 * returns it unchanged; a mismatch throws ClassCastException.
 */
package app.auth;

import java.util.function.Function;

import unnamed.CastSource;

public final class CastFunction implements Function {
    public final Class c;

    public CastFunction(final Class c) {
        this.c = c;
    }

    @java.lang.Override
    public final java.lang.Object apply(final Object input) {
        return c.cast(((CastSource) (input)));
    }
}
