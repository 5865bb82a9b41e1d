/*
 * Applies the predicate to the object and returns its boolean result.
 */
package app.auth;

import java.util.function.Predicate;

public final class PredicateInvoker {
    public static boolean test(Predicate predicate, Object o) {
        return predicate.test(o);
    }
}
