/*
 * A functional interface for a boolean-producing call that may throw CardException.
 */
package app.auth;

@FunctionalInterface
public interface ThrowingBooleanSupplier {
    boolean get() throws CardException;
}
