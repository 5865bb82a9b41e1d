package unnamed;

/** Checks that a provider method did not hand back null. */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    /** The provided value, which must not be null. */
    public static <T> T attach(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The provided value, which must not be null. */
    public static <T> T requireProvided(T value) {
        return attach(value);
    }
}
