/*
 * Functional interface mapping a string, a flag and three string arguments to a string.
 */
package app.auth;

@FunctionalInterface
public interface Transformer {
    String transform(String s, boolean b, String key, String rounds, String suffix);
}
