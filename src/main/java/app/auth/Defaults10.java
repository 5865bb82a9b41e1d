/*
 * Holds three public mutable static fields that get starting values when the class loads.
 */
package app.auth;

public class Defaults10 {

    public static String label;
    public static int count;
    public static float ratio;

    static {
        Defaults10.count = 0;
        ratio = 0.0f;
        Defaults10.label = "";
    }
}
