/*
 * Exposes one mutable static int counter that starts at zero and has no synchronisation.
 */
package app.auth;

public class Counter2 {
    public static int count = 0;
}
