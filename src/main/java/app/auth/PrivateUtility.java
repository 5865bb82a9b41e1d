/*
 * Final class with only a private constructor, so outside code cannot create instances.
 */
package app.auth;

public final class PrivateUtility
{
    private PrivateUtility() {
    }
}
