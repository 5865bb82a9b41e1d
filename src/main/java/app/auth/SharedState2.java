/*
 * Holds a public static counter, ratio and label that any class may read and overwrite.
 */
package app.auth;

public class SharedState2 {
    public static int counter = 0;
    public static double ratio = 0.0;
    public static String label = "";
}
