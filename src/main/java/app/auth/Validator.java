package app.auth;

import unnamed.InputChecker;

public final class Validator {
    public static void validate(final String it) {

dispatch(
        14481, it);

    return;
}

public static Object dispatch(int _mth,
                               Object... _args) {

    switch (_mth % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 1:
            InputChecker.check(((String) _args[0]));
            return null;
    }

    return null;
}

    /** Fails for a required argument that was null; the message names it. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** The same check under the name some callers use. */
    public static void rejectNull(String message) {
        reportNull(message);
    }
}
