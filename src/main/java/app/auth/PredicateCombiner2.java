/*
 * Combines two predicates with a short-circuiting logical AND.
 */
package app.auth;

import java.util.function.Predicate;

public final class PredicateCombiner2 {
    public static Predicate invoke(Predicate pred, Predicate other) {
        return pred.and(other);
    }
}
