package app.auth;

/** A builder's build() with required properties unset. */
final class AppSupport {
    private AppSupport() {
    }

    static void for_status(String prefix, Object missing) {
        MissingProperties.report(prefix, missing);
    }
}
