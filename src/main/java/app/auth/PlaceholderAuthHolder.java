/*
 * Final class with only an empty constructor and no state or behaviour.
 */
package app.auth;

public final class PlaceholderAuthHolder {
    public PlaceholderAuthHolder() {
    }
}
