/*
 * Function adapter that casts its input to IntTriple2 and returns KeyDescription.describe of it.
 */
package app.auth;

import java.util.function.Function;

public final class ServerMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return KeyDescription.describe((IntTriple2)obj);
    }
}
