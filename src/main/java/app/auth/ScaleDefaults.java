/*
 * Holds one shared, mutable static scale factor that starts at 0.0.
 */
package app.auth;

public class ScaleDefaults {

    public static double scale = 0.0d;
}
