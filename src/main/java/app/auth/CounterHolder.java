/*
 * Holds one public, mutable static counter that starts at zero.
 */
package app.auth;

public class CounterHolder {
    public static int count = 0;
}
