package app.auth;

/**
 * Holds one HelperRegistry, created once when the class first initializes.
 */
final class Constants3 {
    
    private Constants3() {}

    static final HelperRegistry DEFAULT_STATE = new HelperRegistry();
}
