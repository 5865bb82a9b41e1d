package app.auth;

/** Fails a builder's build() when required properties were never set; missing names them. */
public final class MissingFieldReporter {
    private MissingFieldReporter() {}

    public static void report(String message, StringBuilder missing) {
        throw new IllegalStateException(message + missing);
    }
}
