package app.auth;

import java.util.Optional;

/**
 * Uses Optional.ofNullable to obtain an Optional.
 */
public final class OptionalUtil11 {

    /**
     * Uses Optional.ofNullable to obtain an Optional.
     *
     * @param t the value
     * @return an Optional created from the value
     */
    public static Optional ofNullable(Object t) {
        return Optional.ofNullable(t);
    }
}
