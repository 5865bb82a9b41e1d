/*
 * Static helper that applies a Predicate to one argument and returns the result.
 */
package app.auth;

import java.util.function.Predicate;

public final class PredicateTest {
    public static boolean test(Predicate predicate, Object arg) {
        return predicate.test(arg);
    }
}
