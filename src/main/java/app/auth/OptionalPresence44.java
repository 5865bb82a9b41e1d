package app.auth;

import java.util.Optional;

/** Reports whether an optional holds a value. */
public final class OptionalPresence44 {

    public static boolean isPresent(Optional opt) {
        return opt.isPresent();
    }
}
