/*
 * A function that casts its argument to Host and returns that host's value().
 */
package app.auth;

import java.util.function.Function;

public final class ResultValueExtractor implements Function {

    @Override
    public final Object apply(Object value) {
        return ((Host) (value)).value();
    }
}
