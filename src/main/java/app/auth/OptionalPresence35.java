package app.auth;

import java.util.Optional;

public final class OptionalPresence35 {
    /**
     * Return the {@link Optional#isPresent()}.
     *
     * @param optional the optional
     * @return if an optional is present
     */
    public static boolean isPresentOf(Optional optional) {
        return optional.isPresent();
    }
}
