package app.auth;

/**
 * Holds one shared HelperProvider that is created when the class initializes. The private
 * constructor keeps the class from being instantiated.
 */
final class Defaults8 {
    static final HelperProvider INSTANCE = new HelperProvider();

    private Defaults8() {}
}
