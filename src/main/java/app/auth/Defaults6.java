/*
 * Holds two mutable static fields, a counter and a ratio, both starting at zero.
 */
package app.auth;

public class Defaults6 {
    public static int count = 0;
    public static double ratio = 0.0;
}
