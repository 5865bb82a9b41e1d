package app.auth;

public final class ArgumentChecks {

    // Selects the member to run from the encoded index
    public static Object dispatch(int selector, Object... args) {
        {
            if (selector % (EntropySource.nextInt2()^0x512bda34) == 1) {
                Object value = args[0];
                Object detail = args[1];
                // Value and detail are joined with no separator; null parts print as "null".
                throw new IllegalArgumentException("" + value + detail);
            }
            return null;
        }
    }

    /**
     * Does not inspect value; it only builds and raises the error.
     */
    public static void require(Object value, Object detail) {
        dispatch(185345, value, detail);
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
