/*
 * Tests one value against a raw Predicate and returns the boolean result.
 */
package app.auth;

import java.util.function.Predicate;

public final class PredicateApplier {
    public static boolean test(Predicate predicate, Object value) {
        return predicate.test(value);
    }
}
