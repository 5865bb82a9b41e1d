package app.auth;

import java.util.Optional;

public final class OptionalPresence24
{
    public static boolean isPresent(final Optional opt) {
        return opt.isPresent();
    }
}
