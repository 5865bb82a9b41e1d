package app.auth;

public final class StateChecks {
    public static Object dispatch(int action, Object... args) {
        switch (action % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1 : {
                Object object = args[0];
                Object item = args[1];
                throw new IllegalStateException("" + object + item);
            }
            default : 
                return null;
        }

    }

    public static void fail(Object object, Object item) {
        dispatch(208513, object, item);
    }

    /** A builder's build() found properties unset: the prefix and the missing names make the message. */
    public static void reportMissing(String prefix, String missing) {
        throw new IllegalStateException(prefix + missing);
    }

    /** Fails for a required argument that was null; the message names it. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
