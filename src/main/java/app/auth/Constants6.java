/*
 * Holds one mutable static double that starts at zero and is shared across the process.
 */
package app.auth;

public class Constants6 {
    public static double baseline = 0.0D;
}
