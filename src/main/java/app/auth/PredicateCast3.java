/*
 * Unchecked cast to Predicate; a non-Predicate value throws ClassCastException.
 */
package app.auth;

import java.util.function.Predicate;

public final class PredicateCast3 {
    public static Predicate asPredicate(Object object) {
        return (Predicate) object;
    }
}
