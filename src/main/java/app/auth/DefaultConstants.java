/*
 * Final class with no members; it holds nothing to use.
 */
package app.auth;

public final class DefaultConstants {
}
