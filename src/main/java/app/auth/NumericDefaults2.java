/*
 * Holds two public, mutable static numbers, both starting at zero.
 */
package app.auth;

public class NumericDefaults2 {
    public static int intDefault = 0;
    public static double doubleDefault = 0.0;
}
