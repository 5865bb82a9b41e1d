package app.auth;

import java.util.Optional;

/**
 * Calls orElse on an Optional to obtain the contained or a default Object.
 */
public final class OptionalOrElse40 {

    /**
     * Calls orElse on an Optional to obtain the contained or a default Object.
     *
     * @param optional     the optional
     * @param defaultValue the default value to be returned
     */
    public static Object orElseValue(Optional optional, Object defaultValue) {
        return optional.orElse(defaultValue);
    }
}
