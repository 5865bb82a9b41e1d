package app.auth;

import java.util.Optional;

/**
 * Delegates to {@link Optional#orElse(Object)}.
 */
public final class OptionalOrElse33 {

    /**
     * Invokes {@code optional.orElse(defaultValue)}.
     *
     * @param optional     the receiver
     * @param defaultValue the fallback value
     * @return the contained value, or {@code defaultValue} if the optional is empty
     */
    public static Object orElse(final Optional optional, final Object defaultValue) {
        return optional.orElse(defaultValue);
    }
}
