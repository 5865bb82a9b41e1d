/*
 * Static call form of isPresent; a null optional throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

/**
 * Wraps {@link Optional#isPresent()}.
 */
public final class OptionalIsPresent7 {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
