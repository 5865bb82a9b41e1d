package unnamed;

/** Fails a constructor given a null required value. */
public final class NullErrors {
    private NullErrors() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
