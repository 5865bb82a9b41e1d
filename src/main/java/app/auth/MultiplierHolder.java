/*
 * A single process-wide static double that starts at 0.0 and that any code may read or overwrite.
 */
package app.auth;

public class MultiplierHolder {
    public static double multiplier = 0.0d;
}
