/*
 * Declares an empty final class without members or any behavior.
 */
package app.auth;

public final class SyncPlaceholder {
}
