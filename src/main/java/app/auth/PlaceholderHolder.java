/*
 * Declares a final class with no members that cannot be subclassed.
 */
package app.auth;

public final class PlaceholderHolder {
}
