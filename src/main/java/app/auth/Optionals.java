/*
 * Wraps an object with Optional.of, which throws NullPointerException for null, unlike the
 * ofNullable wrappers.
 */
package app.auth;

import java.util.Optional;

public final class Optionals {
    public static Optional of(Object _obj){

        return Optional.of(_obj);
    }
}
