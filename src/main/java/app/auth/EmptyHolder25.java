/*
 * Final class with no members, so only its type can be used.
 */
package app.auth;

public final class EmptyHolder25 {
}
