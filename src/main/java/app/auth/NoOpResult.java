/*
 * An empty final class with no fields or methods, carrying no state.
 */
package app.auth;

public final class NoOpResult {}
