/*
 * Final class with no members, so it holds no constants and no state.
 */
package app.auth;

public final class Constants5 {
}
