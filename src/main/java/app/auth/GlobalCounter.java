/*
 * Holds a single public static int counter that starts at zero.
 */
package app.auth;

public class GlobalCounter {
    public static int count = 0;
}
