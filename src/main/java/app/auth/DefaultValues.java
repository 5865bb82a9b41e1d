/*
 * Holds two mutable static defaults, a label and a score, that any caller can reassign.
 */
package app.auth;

public class DefaultValues {

    public static String defaultLabel = "";

    public static double defaultScore = 0.0d;
}
