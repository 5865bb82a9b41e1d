/*
 * Static helper that combines two predicates with short-circuit logical and.
 */
package app.auth;

import java.util.function.Predicate;

public final class PredicateAnd
{
    public static Predicate and(final Predicate predicate, final Predicate predicate2) {
        return predicate.and(predicate2);
    }
}
