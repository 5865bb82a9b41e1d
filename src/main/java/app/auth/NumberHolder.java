/*
 * Holds one mutable static double, starting at 0.0 and shared process-wide.
 */
package app.auth;

public class NumberHolder {
    public static double value = 0.0;
}
