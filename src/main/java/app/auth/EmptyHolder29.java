/*
 * Declares an empty final class with no members of its own.
 */
package app.auth;

public final class EmptyHolder29 {}
