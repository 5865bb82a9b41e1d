/*
 * Wraps a possibly-null object in an Optional, giving an empty Optional for null instead of
 * throwing.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptionals {
    public static Optional of(Object _obj){

        return Optional.ofNullable(_obj);
    }
}
