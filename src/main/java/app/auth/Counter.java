/*
 * Holds a public static count, starting at zero, that any code can read or change.
 */
package app.auth;

public class Counter {
    public static int count = 0;

    public Counter() {
    }
}
