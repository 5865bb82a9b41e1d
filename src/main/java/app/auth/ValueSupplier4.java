/*
 * A generic functional interface whose single get method supplies a value of type T.
 */
package app.auth;

@FunctionalInterface
public interface ValueSupplier4<T> { T get(); }
