package app.auth;

import java.util.Optional;

/**
 * Delegates to {@link Optional#isPresent()}.
 */
public final class OptionalIsPresent6 {

    /**
     * Queries whether the optional holds a value.
     *
     * @param optional the optional receiving the presence-check
     * @return whether the optional holds a value
     */
    public static boolean isPresent(final Optional<?> optional) {
        return optional.isPresent();
    }
}
