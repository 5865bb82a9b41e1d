/*
 * Holds one public static int counter that starts at zero.
 */
package app.auth;

public class CounterHolder3 {

    public static int count = 0;
}
