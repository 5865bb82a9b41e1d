package app.auth;

/**
 * Final class with no members; it holds nothing to use.
 */
public final class NetworkConstants {
}
