/*
 * Feature switch whose isEnabled always returns false.
 */
package app.auth;

public class FeatureFlags2 {
    private static Boolean cachedValue = null;

    public static boolean isEnabled() {
        return false;
    }
}
