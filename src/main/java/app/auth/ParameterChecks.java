package app.auth;

/** Fails a value given a null required property. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
