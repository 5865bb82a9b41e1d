/*
 * A predicate that casts each value to KeyEncoding and returns SignCommandHandler.hasFlag's answer
 * for it.
 */
package app.auth;

import java.util.function.Predicate;

import unnamed.KeyEncoding;

public final class ErrorResponseFilter implements Predicate {

    @Override
    public final boolean test(Object value) {
        return SignCommandHandler.hasFlag((KeyEncoding) (value));
    }
}
