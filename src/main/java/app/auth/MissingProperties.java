package app.auth;

/** A builder's build() with required properties unset: "Missing required properties:" and their names. */
final class MissingProperties {
    private MissingProperties() {
    }

    static void report(String prefix, Object missing) {
        throw new IllegalStateException(prefix + missing);
    }
}
