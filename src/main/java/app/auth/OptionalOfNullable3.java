/*
 * Turns a possibly-null object into an Optional, empty when the object is null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOfNullable3 {
    public static Optional ofNullable(Object _obj){

        return Optional.ofNullable(_obj);
    }
}
