package app.auth;

/**
 * Holds one public, non-final static double that starts at zero.
 */
public class NumericDefaults {
    public static double ZERO = 0.0;
}
