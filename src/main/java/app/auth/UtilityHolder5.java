/*
 * Final class with only a private constructor, so it cannot be instantiated from outside or
 * subclassed.
 */
package app.auth;

public final class UtilityHolder5 {
    private UtilityHolder5() {
    }
}
